/*
 * Shows WorkData.DataBean job postings in item_work rows: job name, salary, a pipe-separated
 * details line, release date, company logo and company name. Each bind fills the row for its
 * position and sets a click handler on the go_to layout that opens WorkParticularActivity with the
 * posting's eprecruitid. The audit and state views in the layout are hidden on every bind. The
 * list passed in is kept by reference and read on each bind and count.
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
import com.example.my.baqi.bean.WorkData;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.work.WorkParticularActivity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 工作 适配
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ViewHolder> {

    private Context context;
    private List<WorkData.DataBean> data;

    public WorkAdapter(Context context, List<WorkData.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same item_work layout is inflated by WorkVicinityAdapter. attachToRoot is false
        // because RecyclerView attaches the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Set on every bind with the bind-time position. Taps flagged by
        // DoubleClick.isFastDoubleClick are ignored, and eprecruitid is sent as a String extra.
        holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()){
                    Intent intent = new Intent(context, WorkParticularActivity.class);
                    intent.putExtra("eprecruitid",""+data.get(position).getEprecruitid());
                    context.startActivity(intent);
                }

            }
        });
        // These views are hidden on every bind so that a recycled row never shows them in this
        // list.
        holder.llAudit.setVisibility(View.GONE);
        holder.tvState.setVisibility(View.GONE);
        holder.tvAuditState.setVisibility(View.GONE);
        holder.tvWorkName.setText(data.get(position).getCustomJobTypeName());
        holder.tvWorkPrice.setText(data.get(position).getSalary());
        // Codes -1, 1, 2 and 3 each map to a label; any other code, such as 0, keeps the 学历不限
        // default set here.
        String educaState ="学历不限";
        switch (data.get(position).getEducationRequire()){
            case -1:
                educaState="学历不限";
                break;
            case 1:
                educaState="本科以下";
                break;
            case 2:
                educaState="本科";
                break;
            case 3:
                educaState="本科以上";
                break;
        }
        // Town A, district B, experience "1-3年", code 2 and 5 recruits give "A | B | 1-3年 | 本科 |
        // 5人".
        holder.tvInformation.setText(data.get(position).getJobTown()+" | "+data.get(position).getJobDistrict()+" | "+data.get(position).getJobExperience()+" | "+educaState+" | "+data.get(position).getRecruitUserNum()+"人");
        // Shows month and day only, in the default locale and time zone. SimpleDateFormat.format
        // throws IllegalArgumentException unless the value is a Date or a Number.
        holder.tvSendTime.setText(new SimpleDateFormat("MM月dd日").format(data.get(position).getReleaseDate()));
        // The logo URL is LOGOZIP + FileType + "/zip/" + FileSavePath + "/" + FileSaveName; a
        // failed load shows icon_work_default.
        Glide.with(context).load(AppUrl.LOGOZIP+data.get(position).getFileType()+"/zip/"+data.get(position).getFileSavePath()+"/"+
                data.get(position).getFileSaveName()).apply(new RequestOptions().error(R.mipmap.icon_work_default)).into(holder.ivLogo);
        holder.tvCompanyName.setText(data.get(position).getCompanyName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the item_work views when the holder is created; onBindViewHolder sets only the ones
     * this list needs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llAudit,llTo;
        TextView tvDelete,tvState,tvAuditState,tvWorkName,tvWorkPrice,tvInformation,tvSendTime;
        ImageView ivLogo;
        TextView tvCompanyName;
        LinearLayout llBack,goTo;
        public ViewHolder(View itemView) {
            super(itemView);
            llAudit=itemView.findViewById(R.id.ll_audit);
            llTo=itemView.findViewById(R.id.ll_to);
            tvDelete=itemView.findViewById(R.id.tv_delete);
            tvState=itemView.findViewById(R.id.tv_state);
            tvAuditState=itemView.findViewById(R.id.tv_audit_state);
            tvWorkName=itemView.findViewById(R.id.tv_work_name);
            tvWorkPrice=itemView.findViewById(R.id.tv_work_price);
            tvInformation=itemView.findViewById(R.id.tv_information);
            tvSendTime=itemView.findViewById(R.id.tv_send_time);
            ivLogo=itemView.findViewById(R.id.iv_logo);
            tvCompanyName=itemView.findViewById(R.id.tv_company_name);
            tvAuditState=itemView.findViewById(R.id.tv_audit_state);
            llBack=itemView.findViewById(R.id.ll_back);
            goTo=itemView.findViewById(R.id.go_to);
        }
    }
}
