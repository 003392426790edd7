/*
 * Holds the response's list of Properties in a public field, also returned by getData.
 */
package com.calvivik.retrofit.model;

import java.util.List;

public class CategoryResponse {

    public List<Properties> data;

    public List<Properties> getData() {
        return data;
    }

}
