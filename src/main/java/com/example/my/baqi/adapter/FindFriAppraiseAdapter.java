/*
 * Shows first-level comments, binding each row's avatar, name, text, time, like count and reply
 * count from the list passed in. The list is held by reference, so the owning screen appends to
 * that same list and calls notifyDataSetChanged. Tapping a row's go_to area opens
 * TwoAppariseActivity with the values already computed for that row as extras.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.FindFriCommentBean;
import com.example.my.baqi.find.TwoAppariseActivity;
import com.example.my.baqi.utils.DoubleClick;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 一级评论适配器，点击评论进入它的回复页
 */
public class FindFriAppraiseAdapter extends RecyclerView.Adapter<FindFriAppraiseAdapter.ViewHolder> {
    private Context context;
    List<FindFriCommentBean.DataBean> data;

    public FindFriAppraiseAdapter(Context context, List<FindFriCommentBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FindFriCommentBean.DataBean bean = data.get(position);
        // Built as HEADZIP + fileType + "/zip/" + savePath + "/" + saveName, once per bind, so the
        // same string feeds both Glide and the intent.
        final String headpath = AppUrl.HEADZIP + bean.getFileType() + "/zip/" + bean.getFileSavePath() + "/" + bean.getFileSaveName();
        // Month-day hour:minute only, so the year and seconds are not shown.
        final String time = new SimpleDateFormat("MM-dd HH:mm").format(bean.getTrFircommentDate());
        // 回复数为字符串，没有时按0显示
        final String num = bean.getTrSecCommentNum() == null ? "0" : bean.getTrSecCommentNum();
        // A failed load falls back to the default header icon; circleCrop makes the avatar round.
        Glide.with(context).load(headpath).apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop()).into(holder.ivHeader);
        holder.tvName.setText(bean.getNickname());
        holder.tvContent.setText(bean.getTrFirCommentContent());
        holder.tvTime.setText(time);
        // Prefixing "" turns the count into text, because setText with a bare int would be read as
        // a string resource id.
        holder.tvZan.setText("" + bean.getTrFirClickPraiseNum());
        holder.tvApproiseCount.setText(num + "条回复");
        // A new listener replaces the previous one on every bind, so a recycled row never opens
        // the comment it showed before.
        holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClick.isFastDoubleClick()) return;
                Intent intent = new Intent(context, TwoAppariseActivity.class);
                intent.putExtra("headpath", headpath);
                intent.putExtra("name", bean.getNickname());
                intent.putExtra("content", bean.getTrFirCommentContent());
                intent.putExtra("time", time);
                // The id travels as a String, so the reply page has to read it as a string extra.
                intent.putExtra("firstcommentid", bean.getTrFircommentid() + "");
                intent.putExtra("seccommentnum", num);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row views once per inflated item, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent, tvApproiseCount, tvZan, tvName, tvTime;
        ImageView ivHeader;
        LinearLayout goTo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvApproiseCount = itemView.findViewById(R.id.tv_approise_count);
            tvZan = itemView.findViewById(R.id.tv_zan);
            goTo = itemView.findViewById(R.id.go_to);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
