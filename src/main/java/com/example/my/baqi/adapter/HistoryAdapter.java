/*
 * Lists recruitment posts in a RecyclerView. Each row shows a status label, title, salary, a
 * pipe-joined details line, release date, company logo and company name. Tapping the row body
 * opens HistoryRecruitActivity with the post's id. Tapping delete only forwards the view and bound
 * position to the OnHistorylClick listener registered through setOnClick, so removing the item is
 * the listener's job. That listener must be set before the first delete tap reaches a row.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.example.my.baqi.bean.MyHistoryWork;
import com.example.my.baqi.mine.HistoryRecruitActivity;
import com.example.my.baqi.utils.DoubleClick;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 历史招聘的适配器
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private Context context;
    private List<MyHistoryWork.DataBean> data;
    /**
     * Assigned only through setOnClick and called without a null check by the delete listener.
     */
    OnHistorylClick historylClick;
    public HistoryAdapter(Context context, List<MyHistoryWork.DataBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each branch sets both text and colour, so a reused row never keeps the previous post's
        // status colour.
        if (data.get(position).getRecruitType() == 2){
            //下架
            holder.tvState.setText("招聘信息状态：");
            holder.tvAuditState.setText("已下架");
            holder.tvAuditState.setTextColor(Color.rgb(251, 92, 95));//fb5c5f
        }else {
            holder.tvState.setText("招聘信息状态：");
            holder.tvAuditState.setText("发布中");
            holder.tvAuditState.setTextColor(Color.rgb(6, 193, 174));//06c1ae
        }


        // Forced visible on every bind, so the status row always appears in this list whatever the
        // shared layout's default.
        holder.llAudit.setVisibility(View.VISIBLE);
        holder.tvState.setVisibility(View.VISIBLE);
        holder.tvAuditState.setVisibility(View.VISIBLE);

        holder.tvWorkName.setText(data.get(position).getCustomJobTypeName());  //招聘标题
        holder.tvWorkPrice.setText(data.get(position).getSalary());    //薪水
        // The default also covers any code missing from the switch. For example, 0 or 4 stay
        // "学历不限", the same text -1 sets explicitly.
        String education = "学历不限";
        switch (data.get(position).getEducationRequire()) {
            case -1:
                education = "学历不限";
                break;
            case 1:
                education = "本科以下";
                break;
            case 2:
                education = "本科";
                break;
            case 3:
                education = "本科以上";
                break;
        }
        // Example: town A, district B, experience "1-3年", education code 2 and 5 people give "A |
        // B | 1-3年 | 本科 | 5人".
        holder.tvInformation.setText(data.get(position).getJobTown() + " | " + data.get(position).getJobDistrict() + " | "
                + data.get(position).getJobExperience() + " | " + education + " | " + data.get(position).getRecruitUserNum() + "人");

        // The release date is read as epoch milliseconds and shows only month and day.
        holder.tvSendTime.setText(new SimpleDateFormat("MM月dd日").format(Long.valueOf(data.get(position).getReleaseDate())));//发布时间

        // The logo uses LOGOZIP with the "/zip/" segment and falls back to the default work icon
        // on error.
        Glide.with(context).load(AppUrl.LOGOZIP + data.get(position).getFileType() + "/zip/" +
                data.get(position).getFileSavePath() + "/" + data.get(position).getFileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_work_default)).into(holder.ivLogo);//logo

        holder.tvCompanyName.setText(data.get(position).getCompanyName());//公司名称

        //招聘详情
        holder.llTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClick.isFastDoubleClick()){
                    return;
                }
                Intent intent = new Intent(context, HistoryRecruitActivity.class);
                // The id is sent as a String through concatenation, so the receiving screen must
                // read it with getStringExtra.
                intent.putExtra("eprecruitid", data.get(position).getEprecruitid() + "");
                context.startActivity(intent);
            }
        });

        //删除
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClick.isFastDoubleClick()){
                    return;
                }
                // The adapter itself neither removes the item nor notifies the view; the callback
                // gets the position captured at bind time.
                historylClick.OnClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llAudit;
        LinearLayout llTo;
        TextView tvDelete;
        TextView tvState;
        TextView tvAuditState;
        TextView tvWorkName;
        TextView tvWorkPrice;
        TextView tvInformation;
        TextView tvSendTime;
        ImageView ivLogo;
        TextView tvCompanyName;
        LinearLayout llBack;

        public ViewHolder(View itemView) {
            super(itemView);
            llAudit = (LinearLayout) itemView.findViewById(R.id.ll_audit);
            llTo = (LinearLayout) itemView.findViewById(R.id.ll_to);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvAuditState = (TextView) itemView.findViewById(R.id.tv_audit_state);
            tvWorkName = (TextView) itemView.findViewById(R.id.tv_work_name);
            tvWorkPrice = (TextView) itemView.findViewById(R.id.tv_work_price);
            tvInformation = (TextView) itemView.findViewById(R.id.tv_information);
            tvSendTime = (TextView) itemView.findViewById(R.id.tv_send_time);
            ivLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
            tvCompanyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            tvAuditState = (TextView) itemView.findViewById(R.id.tv_audit_state);
            llBack = (LinearLayout) itemView.findViewById(R.id.ll_back);
        }
    }


    public void setOnClick(OnHistorylClick historylClick){
        this.historylClick = historylClick;
    }

    /**
     * Callback for delete taps. It receives the tapped view and the row's bind-time position.
     */
    public interface OnHistorylClick{
        void OnClick(View view,int position);
    }
}
