/*
 * Shows the items of one category, fetched from a remote catalog service, and lets the user share
 * any item as plain text. The category comes from the fragment arguments. onCreateView reads it,
 * sets the title, binds an empty list to a CategoryDetailsAdapter and, when the network is
 * available, enqueues an asynchronous request keyed by the category's tel_cat_id. The callback
 * appends the reply to that same list and notifies the adapter. Row clicks come back to onClick,
 * which reads the row position from the clicked view's tag.
 */
package com.calvivik.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvivik.R;
import com.calvivik.adapter.CategoryDetailsAdapter;
import com.calvivik.retrofit.RequestInterface;
import com.calvivik.retrofit.model.CategoryResponse;
import com.calvivik.retrofit.model.Properties;
import com.calvivik.util.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Opened with the Properties constructor, which keeps properties in the arguments so that a
 * rotation restores them.
 */
@SuppressLint("ValidFragment")
public class CategoryDetailsFragment extends Fragment implements View.OnClickListener {
    RecyclerView recyclerView;
    /**
     * List handed to the adapter; it is recreated empty in each onCreateView and grows only in the
     * network callback, so tag positions in onClick index into it.
     */
    List<Properties> data;
    CategoryDetailsAdapter adapter;
    private AVLoadingIndicatorView loader;
    private Properties properties;
    private TextView tvTitle;

    /**
     * Constructor the framework uses when it recreates the fragment; the category then comes only
     * from the arguments bundle.
     */
    public CategoryDetailsFragment() {
    }

    public CategoryDetailsFragment(Properties properties) {
        this.properties = properties;
        Bundle arguments = new Bundle();
        arguments.putSerializable("properties", properties);
        setArguments(arguments);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_detail, container, false);
        recyclerView = view.findViewById(R.id.review_frag);
        loader = view.findViewById(R.id.frag_loader);
        tvTitle = view.findViewById(R.id.frag_tv_title);
        // Reads the category from the arguments rather than the field, so an instance rebuilt
        // through the empty constructor still finds it.
        properties = (Properties) getArguments().getSerializable("properties");
        tvTitle.setText( properties.getName());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        adapter = new CategoryDetailsAdapter(getActivity(), data, this);
        recyclerView.setAdapter(adapter);
        // With no connection no request is made, the list stays empty, and a snackbar anchored on
        // the loader reports the loss.
        if (Utils.isNetworkAvailable(getActivity())) {
            // The base URL comes from the system property catalog.url, falling back to the default
            // given here; a new Retrofit instance is built on every view creation.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("catalog.url", "https://catalog.example/"))
                    .addConverterFactory(GsonConverterFactory.create()).build();
            RequestInterface request = retrofit.create(RequestInterface.class);
            loader.setVisibility(View.VISIBLE);
            Call<CategoryResponse> call = request.getSubCategory(properties.getTel_cat_id());
            call.enqueue(new Callback<CategoryResponse>() {

                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    loader.setVisibility(View.GONE);
                    CategoryResponse jsonResponse = response.body();
                    // A null body, as on a non-2xx reply, or a missing data list leaves the list
                    // empty; the loader is already hidden either way.
                    if (jsonResponse == null || jsonResponse.getData() == null) return;
                    // Appends rather than replaces, which is safe because data was created empty
                    // in this same onCreateView.
                    data.addAll(jsonResponse.getData());
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    t.printStackTrace();
                    loader.setVisibility(View.GONE);
                    Snackbar.make(loader, t.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            });
        } else {
            Snackbar.make(loader, getResources().getString(R.string.txt_connection_loss), Snackbar.LENGTH_SHORT).show();
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer row position; the cast unboxes it, so a null or non-Integer
        // tag throws here.
        int pos = (int) v.getTag();
        String share = data.get(pos).getTitle() + "\n" + data.get(pos).getDescription() + "\n" + data.get(pos).getLink() + "\nShare via " + getActivity().getString(R.string.app_name);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, share);
        sendIntent.setType("text/plain");
        // Sends the bare ACTION_SEND without a chooser, so the system resolves which app receives
        // the text.
        startActivity(sendIntent);

    }
}
