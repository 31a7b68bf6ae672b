/*
 * Renders nearby job postings (VicinityWork.DataBean) in the same item_work row as WorkAdapter,
 * with the same education labels, date format and logo URL. The details line differs: the district
 * is replaced by a distance inside a colored HTML span, which Html.fromHtml parses into styled
 * text. Each bind hides the audit and state views and attaches a click handler that opens
 * WorkParticularActivity with the posting's eprecruitid. The list given to the constructor is kept
 * by reference and read on each bind.
 */
package com.example.my.baqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.example.my.baqi.bean.VicinityWork;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.work.WorkParticularActivity;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 附近工作
 */
public class WorkVicinityAdapter extends RecyclerView.Adapter<WorkVicinityAdapter.ViewHolder>{

    private Context context;
    /**
     * Package-private, so other classes in the package can reach the same list the adapter reads.
     */
    List<VicinityWork.DataBean> data;

    public WorkVicinityAdapter(Context context, List<VicinityWork.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public WorkVicinityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkVicinityAdapter.ViewHolder holder, final int position) {
        // The handler goes on holder.goTo with the bind-time position, and taps flagged by
        // DoubleClick.isFastDoubleClick are skipped. goTo is looked up by R.id.ll_back, so that
        // layout is the tappable area.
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
        holder.llAudit.setVisibility(View.GONE);
        holder.tvState.setVisibility(View.GONE);
        holder.tvAuditState.setVisibility(View.GONE);
        holder.tvWorkName.setText(data.get(position).getCustomJobTypeName());
        holder.tvWorkPrice.setText(data.get(position).getSalary());
        // Codes -1, 1, 2 and 3 map to labels; any other code keeps the 学历不限 default.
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
        // Spacelen / 1000 follows Java division for its declared type: an int 2500 shows "2km", a
        // double 2500.0 shows "2.5km". The other fields are inserted into the HTML as they are, so
        // any markup characters in them are parsed by Html.fromHtml.
        String str = data.get(position).getJobTown()+" | <font color='#06c1ae'>"+data.get(position).getSpacelen()/1000+"km</font> | "+data.get(position).getJobExperience()+" | "+educaState+" | "+data.get(position).getRecruitUserNum()+"人";
        holder.tvInformation.setText(Html.fromHtml(str));
        // Month and day only, in the default locale and time zone; the value must be a Date or a
        // Number for format to accept it.
        holder.tvSendTime.setText(new SimpleDateFormat("MM月dd日").format(data.get(position).getReleaseDate()));
        // A failed logo load shows icon_work_default in place of the image.
        Glide.with(context).load(AppUrl.LOGOZIP+data.get(position).getFileType()+"/zip/"+data.get(position).getFileSavePath()+"/"+
                data.get(position).getFileSaveName()).apply(new RequestOptions().error(R.mipmap.icon_work_default)).into(holder.ivLogo);
        holder.tvCompanyName.setText(data.get(position).getCompanyName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the item_work views once per holder; binds then set only the views this list uses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llAudit,llTo;
        TextView tvDelete,tvState,tvAuditState,tvWorkName,tvWorkPrice,tvSendTime;
        ImageView ivLogo;
        TextView tvCompanyName,tvInformation;
        LinearLayout llBack,goTo;
        public ViewHolder(View itemView) {
            super(itemView);
            tvInformation=itemView.findViewById(R.id.tv_information);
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
            // goTo and llBack both hold the ll_back view, so the click listener from
            // onBindViewHolder is attached to ll_back and not to a go_to view.
            goTo=itemView.findViewById(R.id.ll_back);
        }
    }
}
