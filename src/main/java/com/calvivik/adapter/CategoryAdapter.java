/*
 * Fills a RecyclerView from a list of Properties using two row kinds. Items with a non-empty link
 * show title, description, a share icon and a long-press peek. The peek fetches a preview of the
 * link once and shows its title, description and first image. Other items show a name and an icon.
 * Every clickable view shares one click listener and carries its adapter position as a tag, so the
 * listener can find the item.
 */
package com.calvivik.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.leocardz.link.preview.library.LinkPreviewCallback;
import com.leocardz.link.preview.library.SourceContent;
import com.leocardz.link.preview.library.TextCrawler;
import com.calvivik.R;
import com.calvivik.retrofit.model.Properties;
import com.peekandpop.shalskar.peekandpop.PeekAndPop;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private List<Properties> data;
    /**
     * Attached once per holder when it is created, not on each bind, so it must use the view's
     * position tag rather than a captured index.
     */
    private View.OnClickListener onClickListener;

    public CategoryAdapter(Activity context, List<Properties> data, View.OnClickListener onClickListener) {
        this.context = context;
        this.data = data;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 needs a link that is both non-null and non-empty, so a link of "" yields type 1.
        if ((data.get(position).getLink() != null && !data.get(position).getLink().equals(""))) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than 1 gets the link layout, so this must stay in step with the two
        // values getItemViewType returns.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
            holder = new NameViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_list_frag, parent, false);
            holder = new LinkViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses by holder class instead of view type. Each branch also tags its clickable views
        // with the current position, so recycled rows always report the item now bound.
        if (holder instanceof NameViewHolder) {
            ((NameViewHolder) holder).tv_name.setText(data.get(position).getTitle());
            Picasso.with(context).load(data.get(position).getIcon()).into(((NameViewHolder) holder).iv_icon);
            ((NameViewHolder) holder).itemView.findViewById(R.id.item_list_parent).setTag(position);
        } else {
            ((LinkViewHolder) holder).tv_title.setText(data.get(position).getTitle());
            ((LinkViewHolder) holder).tv_description.setText(data.get(position).getDescription());

            ((LinkViewHolder) holder).parent.setTag(position);
            ((LinkViewHolder) holder).iv_share.setTag(position);
            // Sets up the long-press peek on this row's card for this item's link.
            linkPreview(((LinkViewHolder) holder).parent, data.get(position).getLink());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Builds a PeekAndPop whose peek layout opens on a long click of the given view, and looks up
     * the peek's title, description, image and loader. The loader starts hidden and appears only
     * while a fetch runs.
     */
    private void linkPreview(View view, final String link) {
        PeekAndPop peekAndPop = new PeekAndPop.Builder(context)
                .peekLayout(R.layout.peek_view)
                .longClickViews(view)
                .build();

        final TextView peekTitle = peekAndPop.getPeekView().findViewById(R.id.peek_title);
        final TextView peekDesc = peekAndPop.getPeekView().findViewById(R.id.peek_desc);
        final ImageView peekImage = peekAndPop.getPeekView().findViewById(R.id.peek_image);
        final AVLoadingIndicatorView loadingIndicatorView = peekAndPop.getPeekView().findViewById(R.id.loader);
        loadingIndicatorView.setVisibility(View.GONE);

        peekAndPop.setOnGeneralActionListener(new PeekAndPop.OnGeneralActionListener() {
            @Override
            public void onPeek(View view, int i) {
                Log.i("TAG", "peek");
                // Fetches only while the peek title is empty, so later peeks reuse a filled
                // preview. A fetch that returned an empty title is retried on the next peek.
                if (peekTitle.getText().toString().length() == 0) {


                    TextCrawler textCrawler = new TextCrawler();
                    // onPre shows the loader before the crawl, and onPos hides it and fills the
                    // peek with the crawled title, description and first image.
                    textCrawler.makePreview(new LinkPreviewCallback() {

                        @Override
                        public void onPre() {
                            loadingIndicatorView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onPos(SourceContent sourceContent, boolean b) {
                            // get(0) throws when the page has no images. The catch leaves the
                            // title and description, already set, in place and just skips the
                            // image.
                            try {
                                loadingIndicatorView.setVisibility(View.GONE);
                                peekTitle.setText(sourceContent.getTitle());
                                peekDesc.setText(sourceContent.getDescription());

                                Picasso.with(context).load(sourceContent.getImages().get(0)).placeholder(R.drawable.ic_movie_star).into(peekImage);
                            } catch (Exception ae) {
                                ae.printStackTrace();
                            }
                        }
                    }, link);
                }
            }

            @Override
            public void onPop(View view, int i) {
                Log.i("TAG", "pop");
            }
        });

    }

    /**
     * Clicks go to the item_list_parent child rather than the whole row, and onBindViewHolder puts
     * the position tag on that same child.
     */
    public class NameViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_icon;

        public NameViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            itemView.findViewById(R.id.item_list_parent).setOnClickListener(onClickListener);
        }
    }

    /**
     * The card and the share icon both use the shared listener, and both are tagged with the same
     * position on bind.
     */
    public class LinkViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_description;
        ImageView iv_share;
        CardView parent;

        public LinkViewHolder(View itemView) {
            super(itemView);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_share = itemView.findViewById(R.id.iv_share);
            parent = itemView.findViewById(R.id.item_list_child);
            parent.setOnClickListener(onClickListener);
            iv_share.setOnClickListener(onClickListener);
        }
    }
}
