/*
 * Binds a list of RelatedMineBean.DataBean records to rows inflated from item_find_related. Each
 * row shows the avatar, nickname and time, plus a body whose visible views depend on the record's
 * rtType, its praise count and whether OriginalContents is empty. onCreateViewHolder inflates the
 * row, and the ViewHolder looks up its views once. onBindViewHolder then fills them for each
 * position and makes the row's go_to layout open DetailsContentActivity with the record's
 * talkroomid. The list given to the constructor is kept by reference, so the caller must notify
 * the adapter after changing it.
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
import com.example.my.baqi.bean.RelatedMineBean;
import com.example.my.baqi.find.DetailsContentActivity;
import com.example.my.baqi.utils.DoubleClick;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 我的=我的相关
 */
public class RelatredAdapter extends RecyclerView.Adapter<RelatredAdapter.ViewHolder> {
    /**
     * Used for inflating rows, for Glide loads and for startActivity. No FLAG_ACTIVITY_NEW_TASK is
     * added, so an Activity context is expected.
     */
    private Context context;
    /**
     * Held by reference, not copied; the positions passed to onBindViewHolder index straight into
     * it.
     */
    private List<RelatedMineBean.DataBean> data;
    public RelatredAdapter(Context context, List<RelatedMineBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; passing parent still
        // lets the layout's own LayoutParams apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_related, parent, false);
        return new ViewHolder(view);

    }

    /**
     * Every rtType branch below sets the visibility of all five body views (ivZan, tvMoreZan,
     * tvContent, tvNewPl, ivContent), because holders are recycled and would otherwise keep
     * another record's layout. The branches are separate ifs, so an rtType outside 1 to 5 sets
     * none of these views.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The avatar URL is HEADZIP + Head_Type + "/zip/" + Head_SavePath + "/" +
        // Head_fileSaveName, so type "img", path "a" and name "b.jpg" give HEADZIP +
        // "img/zip/a/b.jpg". A failed load shows icon_header_default, and circleCrop makes it
        // round.
        Glide.with(context).load(AppUrl.HEADZIP+data.get(position).getHead_Type()+"/zip/"+data.get(position).getHead_SavePath()+"/"+data.get(position).getHead_fileSaveName())
                .apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop()).into(holder.ivHead);
        holder.tvName.setText(data.get(position).getNickname());
        //1 觅圈  2 觅圈评论  3  秘籍  4 秘境  5 话题
        holder.tvTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(data.get(position).getRtDate()));
        // rtType 1 has four layouts: zero or non-zero praise, crossed with text or image. A
        // non-empty OriginalContents is shown in tvContent; an empty one switches to ivContent,
        // filled from the image fields.
        if(data.get(position).getRtType()==1){
            //如果当前没有人点赞
            if (data.get(position).getRtClickPraiseNum()==0){
                //如果没有图片
                if (!data.get(position).getOriginalContents().equals("")){
                    holder.ivZan.setVisibility(View.VISIBLE);
                    holder.tvContent.setVisibility(View.VISIBLE);
                    holder.tvNewPl.setVisibility(View.GONE);
                    holder.tvMoreZan.setVisibility(View.GONE);
                    holder.ivContent.setVisibility(View.GONE);
                    holder.tvContent.setText(data.get(position).getOriginalContents());
                }else {
                    //有图
                    holder.ivZan.setVisibility(View.VISIBLE);
                    holder.ivContent.setVisibility(View.VISIBLE);
                    holder.tvNewPl.setVisibility(View.GONE);
                    holder.tvMoreZan.setVisibility(View.GONE);
                    holder.tvContent.setVisibility(View.GONE);
                    // Only an Imgfiletypes of exactly "video" takes this path. The thumbnail is a
                    // .jpg under "/nomal/" named after the part of the saved name before the first
                    // dot, so Imgsavenames "clip.mp4" gives p[0] "clip" and the URL VIDEONOMAL +
                    // "video/nomal/" + path + "/clip.jpg".
                    if(data.get(position).getImgfiletypes().equals("video")){
                        String[] p = data.get(position).getImgsavenames().split("\\.");
                        Glide.with(context).load(AppUrl.VIDEONOMAL+data.get(position).getImgfiletypes()+"/nomal/"+data.get(position).getImgsavepaths()+"/"+p[0]+".jpg")
                                .into(holder.ivContent);
                    }else {
                        // Otherwise the three fields are parallel comma-separated lists and only
                        // the first entry of each is used. Types "jpg,png", paths "p1,p2" and
                        // names "a.jpg,b.png" load VIDEONOMAL + "jpg/zip/p1/a.jpg".
                        String[] imgtype = data.get(position).getImgfiletypes().split(",");
                        String[] imgpath = data.get(position).getImgsavepaths().split(",");
                        String[] imgname = data.get(position).getImgsavenames().split(",");
                        Glide.with(context).load(AppUrl.VIDEONOMAL+imgtype[0]+"/zip/"+imgpath[0]+"/"+imgname[0])
                                .into(holder.ivContent);
                    }

                }
            }else {
                // Set before choosing the layout because tvMoreZan is visible in both sub-branches
                // here; a count of 3 reads 还有3人点赞.
                holder.tvMoreZan.setText("还有"+data.get(position).getRtClickPraiseNum()+"人点赞");
                //没有图片
                if (!data.get(position).getOriginalContents().equals("")){
                    holder.ivZan.setVisibility(View.VISIBLE);
                    holder.tvMoreZan.setVisibility(View.VISIBLE);
                    holder.tvContent.setVisibility(View.VISIBLE);
                    holder.tvNewPl.setVisibility(View.GONE);
                    holder.ivContent.setVisibility(View.GONE);
                    holder.tvContent.setText(data.get(position).getOriginalContents());
                }else {
                    //有图
                    holder.ivZan.setVisibility(View.VISIBLE);
                    holder.tvMoreZan.setVisibility(View.VISIBLE);
                    holder.ivContent.setVisibility(View.VISIBLE);
                    holder.tvNewPl.setVisibility(View.GONE);
                    holder.tvContent.setVisibility(View.GONE);
                    // The same video-thumbnail and first-image rules apply as in the zero-praise
                    // branch.
                    if(data.get(position).getImgfiletypes().equals("video")){
                        String[] p = data.get(position).getImgsavenames().split("\\.");
                        Glide.with(context).load(AppUrl.VIDEONOMAL+data.get(position).getImgfiletypes()+"/nomal/"+data.get(position).getImgsavepaths()+"/"+p[0]+".jpg")
                                .into(holder.ivContent);
                    }else {
                        String[] imgtype = data.get(position).getImgfiletypes().split(",");
                        String[] imgpath = data.get(position).getImgsavepaths().split(",");
                        String[] imgname = data.get(position).getImgsavenames().split(",");
                        Glide.with(context).load(AppUrl.VIDEONOMAL+imgtype[0]+"/zip/"+imgpath[0]+"/"+imgname[0])
                                .into(holder.ivContent);
                    }
                }

            }
        }
        // Comment records show tvNewPl with RtContent and hide both praise views in either case;
        // OriginalContents again picks text or image.
        if (data.get(position).getRtType()==2){
            holder.tvNewPl.setText(data.get(position).getRtContent());
            //没有图片
            if (!data.get(position).getOriginalContents().equals("")){
                holder.tvNewPl.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.ivZan.setVisibility(View.GONE);
                holder.tvMoreZan.setVisibility(View.GONE);
                holder.ivContent.setVisibility(View.GONE);
                holder.tvContent.setText(data.get(position).getOriginalContents());
            }else {
                //有图
                holder.tvNewPl.setVisibility(View.VISIBLE);
                holder.ivContent.setVisibility(View.VISIBLE);
                holder.ivZan.setVisibility(View.GONE);
                holder.tvMoreZan.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.GONE);
                if(data.get(position).getImgfiletypes().equals("video")){
                    String[] p = data.get(position).getImgsavenames().split("\\.");
                    Glide.with(context).load(AppUrl.VIDEONOMAL+data.get(position).getImgfiletypes()+"/nomal/"+data.get(position).getImgsavepaths()+"/"+p[0]+".jpg")
                            .into(holder.ivContent);
                }else {
                    String[] imgtype = data.get(position).getImgfiletypes().split(",");
                    String[] imgpath = data.get(position).getImgsavepaths().split(",");
                    String[] imgname = data.get(position).getImgsavenames().split(",");
                    // Unlike the rtType 1 branches, a non-video image here loads from FINDCONTENT
                    // instead of VIDEONOMAL.
                    Glide.with(context).load(AppUrl.FINDCONTENT+imgtype[0]+"/zip/"+imgpath[0]+"/"+imgname[0])
                            .into(holder.ivContent);
                }

            }


        }
        // Types 3 and 5 keep ivContent hidden in both cases. The praise count only decides whether
        // tvMoreZan appears next to the text.
        if ((data.get(position).getRtType()==3)||(data.get(position).getRtType()==5)){
            if (data.get(position).getRtClickPraiseNum()==0){
                holder.ivZan.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvNewPl.setVisibility(View.GONE);
                holder.tvMoreZan.setVisibility(View.GONE);
                holder.ivContent.setVisibility(View.GONE);
                holder.tvContent.setText(data.get(position).getOriginalContents());
            }else {
                holder.tvMoreZan.setText("还有"+data.get(position).getRtClickPraiseNum()+"人点赞");
                holder.ivZan.setVisibility(View.VISIBLE);
                holder.tvMoreZan.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvNewPl.setVisibility(View.GONE);
                holder.ivContent.setVisibility(View.GONE);
                holder.tvContent.setText(data.get(position).getOriginalContents());
            }
        }
        // Type 4 shows tvNewPl with RtContent together with the OriginalContents text, with no
        // praise views and no image.
        if (data.get(position).getRtType()==4){
            holder.tvNewPl.setText(data.get(position).getRtContent());
            holder.tvNewPl.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.ivZan.setVisibility(View.GONE);
            holder.tvMoreZan.setVisibility(View.GONE);
            holder.ivContent.setVisibility(View.GONE);
            holder.tvContent.setText(data.get(position).getOriginalContents());
        }

         // The listener is replaced on every bind and captures that bind's position. If the list
         // changes without a rebind, a click reads whatever record now sits at that index. The
         // launch is skipped when DoubleClick.isFastDoubleClick returns true.
         holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()){
                    Intent intent = new Intent(context, DetailsContentActivity.class);
                    // The id is concatenated with "" so it travels as a String extra, and the
                    // receiver must read it with getStringExtra.
                    intent.putExtra("talkroomid",""+data.get(position).getTalkroomid());
                    context.startActivity(intent);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list from the constructor makes this throw NullPointerException.
        return data.size();
    }

    /**
     * Looks up each row view once, when the holder is created, so binds need no repeated
     * findViewById; every id must exist in item_find_related.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivHead,ivZan,ivContent;
        TextView tvName,tvTime,tvMoreZan,tvContent,tvNewPl;
        LinearLayout goTo;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName=itemView.findViewById(R.id.tv_name);
            tvNewPl=itemView.findViewById(R.id.tv_new_pl);
            tvTime=itemView.findViewById(R.id.tv_time);
            tvMoreZan=itemView.findViewById(R.id.tv_more_zan);
            tvContent=itemView.findViewById(R.id.tv_content);
            ivZan=itemView.findViewById(R.id.iv_zan);
            ivContent=itemView.findViewById(R.id.iv_content);
            goTo=itemView.findViewById(R.id.go_to);
            ivHead=itemView.findViewById(R.id.iv_head);
        }
    }
}
