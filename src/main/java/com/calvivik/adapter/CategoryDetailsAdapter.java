/*
 * Binds a list of Properties to rows inflated from items_list_frag and fills each row's title and
 * description from the item at its position. One click listener, passed in by the caller, is set
 * on every row's share view when the holder is created. Binding then only updates that view's tag,
 * so the listener has to read the tag to learn which item was tapped.
 */
package com.calvivik.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvivik.R;
import com.calvivik.retrofit.model.Properties;

import java.util.List;

/**
 * A row per link with its title and description. The share view carries the row's position as
 * its tag and calls the listener.
 */
public class CategoryDetailsAdapter extends RecyclerView.Adapter<CategoryDetailsAdapter.ViewHolder> {

    private Activity context;
    private List<Properties> data;
    private View.OnClickListener onClickListener;

    public CategoryDetailsAdapter(Activity context, List<Properties> data, View.OnClickListener onClickListener) {
        this.context = context;
        this.data = data;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.items_list_frag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(data.get(position).getTitle());
        holder.tv_description.setText(data.get(position).getDescription());
        // The tag is the adapter position as an Integer. It is set again on every bind because a
        // recycled holder may now show a different item, and a stale tag would share the wrong
        // link.
        holder.iv_share.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_description;
        View iv_share;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
            iv_share = itemView.findViewById(R.id.iv_share);
            iv_share.setOnClickListener(onClickListener);
        }
    }
}
