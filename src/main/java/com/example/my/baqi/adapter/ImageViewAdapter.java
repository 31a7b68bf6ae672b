/*
 * Shows up to nine picked images plus a trailing "add" cell, backed by a list of image sources
 * held by reference. getItemCount and onBindViewHolder together decide where the add cell sits:
 * below nine items, one extra cell at index data.size() is the add button, and at exactly nine it
 * is dropped. Taps on add, remove and photo go to an OnClick listener set through addOnclick,
 * which must be set before any tap.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.my.baqi.R;
import com.example.my.baqi.utils.DoubleClick;

import java.util.List;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ViewHolder> {
    private Context context;
    List<String> data;
    OnClick click;

    public ImageViewAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // At exactly nine items every cell is a photo and no add button is shown.
        if (data.size() == 9) {
            holder.ivAddPhoto.setVisibility(View.GONE);
            holder.fl.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.get(position)).into(holder.ivPhoto);
        } else if (data.size() == 0) {
            holder.ivAddPhoto.setVisibility(View.VISIBLE);
            holder.fl.setVisibility(View.GONE);
        } else if (position == data.size()) {
            holder.ivAddPhoto.setVisibility(View.VISIBLE);
            holder.fl.setVisibility(View.GONE);
        } else {   //展示
            Glide.with(context).load(data.get(position)).into(holder.ivPhoto);
            holder.ivAddPhoto.setVisibility(View.GONE);
            holder.fl.setVisibility(View.VISIBLE);
        }

        // All three listeners are attached on every bind, though only the views visible in this
        // cell can be tapped.
        holder.ivAddPhoto.setOnClickListener(new View.OnClickListener() {  //添加图片
            @Override
            public void onClick(View view) {
                if (DoubleClick.isFastDoubleClick()){
                    return;
                }
                click.setaddOnClick(view);
            }
        });

        holder.ivCancel.setOnClickListener(new View.OnClickListener() {  //取消图片
            @Override
            public void onClick(View view) {
                if (DoubleClick.isFastDoubleClick()){
                    return;
                }
                    // The position is the index into data that the listener should remove.
                    click.setcancelOnClick(view, position);
            }
        });

        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {  //放大图片
            @Override
            public void onClick(View view) {
                if (DoubleClick.isFastDoubleClick()){
                    return;
                }
                // Passes the index of the image the listener should enlarge.
                click.setlookOnClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 cells, the fourth being add; 9 images give 9 cells and no add.
        return data.size() != 9 ? data.size() + 1 : 9;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivCancel;
        ImageView ivAddPhoto;
        FrameLayout fl;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            ivCancel = (ImageView) itemView.findViewById(R.id.iv_cancel);
            ivAddPhoto = (ImageView) itemView.findViewById(R.id.iv_add_photo);
            fl = (FrameLayout) itemView.findViewById(R.id.fl);

        }
    }

    public void addOnclick(OnClick click) {
        this.click = click;
    }

    /**
     * Receives add taps with only the view, and remove and enlarge taps with the cell's index into
     * data.
     */
    public interface OnClick {
        void setaddOnClick(View view);

        void setcancelOnClick(View view, int position);

        void setlookOnClick(View view, int position);
    }
}
