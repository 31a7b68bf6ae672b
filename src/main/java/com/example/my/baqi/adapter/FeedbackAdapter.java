/*
 * Binds user feedback entries to list rows, each showing the author's circular avatar, the
 * nickname and text as one styled line, and the entry time. The adapter keeps the list reference
 * it was given and reads it on every bind, so the caller owns the list and must notify the adapter
 * after changing it.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.AdviceBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
    List<AdviceBean.DataBean> data = new ArrayList<>();
    private Context context;

    public FeedbackAdapter(Context context, List<AdviceBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The avatar URL is HEADZIP, file type, the zip folder, save path and save name joined
        // with slashes; a failed load shows the default header icon, and the image is cropped to a
        // circle.
        Glide.with(context)
                .load(AppUrl.HEADZIP + data.get(position).getFileType() + "/zip/" + data.get(position).getFileSavePath() + "/" + data.get(position).getFileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop())
                .into(holder.ivHead);
        // The nickname and a colon are wrapped in a font tag so Html.fromHtml colors only that
        // prefix; the content follows uncolored.
        String str = "<font color='#0a63a8'>" + data.get(position).getNickname() + ":</font>" + data.get(position).getContent();
        holder.tv_pl.setText(Html.fromHtml(str));
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 HH:mm");
        // The feedback date is read as epoch milliseconds and formatted as month, day, hours and
        // minutes in the device's default time zone.
        holder.tv_time.setText(format.format(Long.valueOf(data.get(position).getFeedbackDate())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tv_pl, tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tv_pl = itemView.findViewById(R.id.tv_pl);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
