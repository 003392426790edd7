/*
 * Declares three Retrofit GET endpoints, each returning a Call whose body is read as a
 * CategoryResponse.
 */
package com.calvivik.retrofit;

import com.calvivik.retrofit.model.CategoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RequestInterface {
    @GET("/public/api/movie-list")
    Call<CategoryResponse> getCategory();

    @GET("/api/telegram-link")
    Call<CategoryResponse> getSubCategory(@Query("category_id") String cID);

    /**
     * The ID fills the {cID} path segment here, whereas getSubCategory sends it as a category_id
     * query parameter.
     */
    @GET("/public/api/movie-list/{cID}")
    Call<CategoryResponse> getCategoryByID(@Path("cID") String cID);
}
