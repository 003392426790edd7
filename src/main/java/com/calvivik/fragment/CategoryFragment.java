/*
 * Shows either the top-level category list or the nested list of one category, fetched from a
 * listing service, and routes taps to sharing, rating, an ad-free screen, opening a link, or
 * drilling down a level. With no category in the arguments it requests all categories through
 * getCategory; with one, it requests getCategoryByID with that category's tel_link_id and may show
 * a one-time preview dialog. Fetched items are appended to the list bound to CategoryAdapter. The
 * adapter and three header icons all report taps to onClick, which matches the source first by
 * view identity and then by view id, and uses the view tag as an index into that list. Drilling
 * down pushes a new CategoryFragment through MainActivity.addFragment, so every level is its own
 * fragment with its own request.
 */
package com.calvivik.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvivik.MainActivity;
import com.calvivik.PreviewDialog;
import com.calvivik.R;
import com.calvivik.adapter.CategoryAdapter;
import com.calvivik.retrofit.RequestInterface;
import com.calvivik.retrofit.model.CategoryResponse;
import com.calvivik.retrofit.model.Properties;
import com.calvivik.util.MyPref;
import com.calvivik.util.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint("ValidFragment")
public class CategoryFragment extends Fragment implements View.OnClickListener {
    /**
     * Base URL read from the system property listing.url when the instance is constructed, with
     * the default given here as fallback.
     */
    private String URL = System.getProperty("listing.url", "https://listing.example/");

    RecyclerView recyclerView;
    List<Properties> data;
    private CategoryAdapter adapter;
    private AVLoadingIndicatorView loader;
    private Properties properties;
     /**
      * Header icons that onClick matches by reference before it checks any view ids.
      */
     ImageView ivShare, ivStar, ivNoAd;
    private TextView tvTitle;

    public CategoryFragment() {
    }

    /**
     * Stores the category both in the field and in the arguments; onCreateView reads it back from
     * the arguments.
     */
    public CategoryFragment(Properties properties) {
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
        ivStar = view.findViewById(R.id.iv_star);
        ivNoAd = view.findViewById(R.id.iv_no_ads);
        ivShare = view.findViewById(R.id.iv_share);
        loader = view.findViewById(R.id.frag_loader);
        tvTitle = view.findViewById(R.id.frag_tv_title);
        // Arguments exist only when the Properties constructor was used; otherwise properties
        // stays null and this fragment shows the root list.
        if (getArguments() != null)
            properties = (Properties) getArguments().getSerializable("properties");
        if (properties == null) {
            tvTitle.setText(getString(R.string.category));
        } else {
            // The preview dialog is shown only the first time a subcategory is opened
            if (!new MyPref(getActivity()).getData(MyPref.Keys.SKIP, false)) {
                // The flag is written before the dialog is shown, so the dialog never reappears
                // even if it is dismissed at once.
                new MyPref(getActivity()).setData(MyPref.Keys.SKIP, true);
                PreviewDialog previewDialog = new PreviewDialog();
                previewDialog.show(getFragmentManager(), "");
            }
            // Nested lists are titled from the category's getTitle, while the details screen uses
            // getName.
            tvTitle.setText( properties.getTitle());
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        data = new ArrayList<>();
        adapter = new CategoryAdapter(getActivity(), data, this);
        recyclerView.setAdapter(adapter);
        // All three header icons share this fragment as their listener, and onClick tells them
        // apart.
        ivStar.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivNoAd.setOnClickListener(this);
        if (Utils.isNetworkAvailable(getActivity())) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(URL)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            RequestInterface request = retrofit.create(RequestInterface.class);
            loader.setVisibility(View.VISIBLE);
            Call<CategoryResponse> call;
            // A null category selects the root request; otherwise the category's tel_link_id
            // selects its children.
            if (properties == null)
                call = request.getCategory();
            else
                call = request.getCategoryByID(properties.getTel_link_id());
            call.enqueue(new Callback<CategoryResponse>() {

                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    loader.setVisibility(View.GONE);
                    CategoryResponse jsonResponse = response.body();
                    if (jsonResponse == null || jsonResponse.getData() == null) return;
                    data.addAll(jsonResponse.getData());
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                    // A reply arriving after the fragment is detached finds no activity to show it.
                    if (getActivity() != null)
                        Snackbar.make(getActivity().findViewById(android.R.id.content), t.getMessage(), Snackbar.LENGTH_SHORT).show();
                    t.printStackTrace();
                }
            });
        } else {
            // The try catches anything thrown while showing the message, so a missing network
            // cannot fail view creation.
            try {
                loader.setVisibility(View.GONE);
                Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.txt_connection_loss), Snackbar.LENGTH_SHORT).show();
            } catch (Exception ae) {
                ae.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // Reference checks come first because item rows also carry the iv_share id; a row's share
        // icon fails v == ivShare and reaches the id check below.
        if (v == ivNoAd) {
            ((MainActivity) getActivity()).addFragment(new RewardedVideoFragment());

        } else if (v == ivShare) {
            shareApp(getActivity());
        } else if (v == ivStar) {
            ratingDialog(getActivity());
        } else if (v.getId() == R.id.iv_share) {
            // Row position comes from the view tag, as in the other row branches, and indexes into
            // data.
            int pos = (int) v.getTag();
            // Share text is title, description and link, then a credit line and the app's store
            // page URL built from the package name.
            String share = data.get(pos).getTitle() + "\n" + data.get(pos).getDescription() + "\n" + data.get(pos).getLink() + "\nShare via " + getActivity().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, share);
            startActivity(Intent.createChooser(shareIntent, "Share With Friend!"));
        } else if (v.getId() == R.id.item_list_child) {
            int pos = (int) v.getTag();
            // A null link makes Uri.parse throw; a link no app handles is logged and dropped.
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(data.get(pos).getLink()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.item_list_parent) {
            // Parent rows only act when their item has no link; rows with a non-empty link do
            // nothing here.
            int pos = (int) v.getTag();
            // Items without a link are categories that open a nested list
            if (data.get(pos).getLink() == null || data.get(pos).getLink().equals("")) {

                // getRandomNumberInRange(0, 3) returns 1 for roughly one tap in four if its range
                // is inclusive, and only then is loadInterstitialAd called.
                if (Utils.getRandomNumberInRange(0, 3) == 1)
                    ((MainActivity) getActivity()).loadInterstitialAd();
                ((MainActivity) getActivity()).addFragment(new CategoryFragment(data.get(pos)));
            }
        }
    }

    /**
     * Shares a fixed promotional message with the app's store page built from the package name;
     * any exception while building or starting the chooser is logged and swallowed.
     */
    public void shareApp(Activity activity) {

        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            String more = "Check out " + activity.getString(R.string.app_name) + ", the free app for downloading movie with this application.\nDownload App From here : " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            share.putExtra(Intent.EXTRA_TEXT, more);
            activity.startActivity(Intent.createChooser(share, "Share With Friend!"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the market scheme with no fallback; on a device without a store app it is logged and
     * dropped.
     */
    public void ratingDialog(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
