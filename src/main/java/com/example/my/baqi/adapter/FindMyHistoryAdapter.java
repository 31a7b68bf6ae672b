/*
 * Binds a list of posts to rows of a RecyclerView, each showing the author's avatar, name, publish
 * time, text, read, comment and like counts, and either an image grid or a video cover.
 * onBindViewHolder fills each row from the shared data list and wires its click handlers. Those
 * handlers open the detail screen, preview the avatar, send a like request through addZan or open
 * the share popup through showpop, which hands off to share. addZan writes the new like state back
 * into the same data list, so a later rebind shows it. Long presses go to a listener the owner
 * registers with OnLongClick.
 */
package com.example.my.baqi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.FindBean;
import com.example.my.baqi.find.DetailsContentActivity;
import com.example.my.baqi.mine.LoginActivity;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zzti.fengyongge.imagepicker.PhotoPreviewActivity;
import com.zzti.fengyongge.imagepicker.model.PhotoModel;
import com.zzti.fengyongge.imagepicker.util.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Holds the context used for inflating, image loading, toasts and launching screens. It also holds
 * the post list, which is read at bind time and changed in place by addZan.
 */
public class FindMyHistoryAdapter extends RecyclerView.Adapter<FindMyHistoryAdapter.ViewHolder> {
    private Context context;
    List<FindBean.DataBean> data;
    Animation  animation;
    public FindMyHistoryAdapter(Context context, List<FindBean.DataBean> data) {
        this.context = context;
        this.data = data;
        // The like animation is loaded once here and reused by every row's like response instead
        // of being reloaded per click.
        animation = AnimationUtils.loadAnimation(context, R.anim.item_zan);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item layout, so viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The avatar thumbnail URL joins the head type, "/zip/", the save path and the file name
        // onto HEADZIP. If loading fails, the default header icon is shown, and the image is
        // cropped to a circle either way.
        Glide.with(context).load(AppUrl.HEADZIP+data.get(position).getHead_Type()+"/zip/"+data.get(position).getHead_SavePath()+"/"+data.get(position).getHead_fileSaveName()).apply(new RequestOptions().error(R.mipmap.icon_header_default).circleCrop()).into(holder.ivHeader);
        holder.tvName.setText(data.get(position).getNickname());
        // The publish time, a millisecond timestamp, is formatted as month-day hour:minute in the
        // device's default time zone, without the year.
        SimpleDateFormat sdf=new  SimpleDateFormat( "MM-dd HH:mm");
        Long time=data.get(position).getPublishDate();
        holder.tvTime.setText(sdf.format(time));
        //显示内容超过显示...展开
        String content=data.get(position).getContent();
        // Content over 75 characters is cut to its first 75 and rendered as HTML with "..." and a
        // colored 展开 marker. Content of 75 characters or fewer is set as plain text, so any markup
        // in it is not interpreted.
        if(content.length()>75){
          holder.tvContent.setText( Html.fromHtml(content.substring(0,75)+"...<font color='#06c1ae'>展开</font>"));
        }else {
            holder.tvContent.setText(content);
        }
////////////////图片的显示区域/////////////////////
        if(data.get(position).getTalkroomType()==1) { //说说类型为图片时
            holder.rlVideo.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // The three comma-separated fields are parallel lists: entry i of each builds image i.
            // The loop counts entries from the type list, so the path and name lists need at least
            // that many entries.
            String[] imgtype=data.get(position).getImgfiletypes().split(",");
            String[] imgpath=data.get(position).getImgsavepaths().split(",");
            String[] imgname=data.get(position).getImgsavenames().split(",");
            int num=imgtype.length;
            List<String> path=new ArrayList<>();
            for (int i = 0; i <num ; i++) {
                path.add(AppUrl.FINDCONTENT+imgtype[i]+"/zip/"+imgpath[i]+"/"+imgname[i]);
            }
            // The grid shape depends on the image count. One or two images use 2 columns with
            // PhotoAdapter mode 1. Exactly three, or more than four, use 3 columns with mode 3.
            // Exactly four use 2 columns with mode 4, giving a 2 by 2 block.
            if (num==1||num==2) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 1, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
            if (num==3||num>4&&num!=4) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 3, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
            if (num==4) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 4, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
        }
        ///////////////////////////发表的是视频//////////////////////////
        if(data.get(position).getTalkroomType()==2){
            // A video post hides the image grid and shows the video area. Its cover is a jpg under
            // "/nomal/" named after the video file up to its first dot, so "abc.mp4" gives
            // "abc.jpg".
            holder.rlVideo.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            String[] p=data.get(position).getVideosavenames().split("\\.");
            Glide.with(context).load(AppUrl.VIDEONOMAL+data.get(position).getVideofiletypes()+"/nomal/"+data.get(position).getVideosavepaths()+"/"+p[0]+".jpg").into(holder.ivVideo);
        }
        ///////////////////////既不是图片也不是视频//////////////////////////
        if(data.get(position).getTalkroomType()==3) {
            // Type 3 is text only, so both media areas are hidden. A reused row must not keep the
            // previous post's grid or video.
            holder.rlVideo.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        }
        /////////////阅读数///////////////////
        if(data.get(position).getReadNum()<1000){
            holder.tvCountnumber.setText(data.get(position).getReadNum()+"阅读");
        }else if(data.get(position).getReadNum()<10000){
            holder.tvCountnumber.setText(Math.round(data.get(position).getReadNum()/1000)+"千阅读");
        }else{
            holder.tvCountnumber.setText(Math.round(data.get(position).getReadNum()/10000)+"万阅读");
        }
        /////////////////评论数///////////////
        holder.tvPlnumber.setText(data.get(position).getCommentNum()+"");
        /////////////点赞数///////////////////
        holder.tvZan.setText(data.get(position).getTrClickPraiseNum()+"");
        // talkroomStatus 1 means the signed-in user has liked the post; a reused row is reset to
        // the unliked look otherwise.
        if(data.get(position).getTalkroomStatus()==1){
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
            holder.tvZan.setTextColor(Color.RED);
        }else {
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_nozan);
            holder.tvZan.setTextColor(0xff9EA7B7);
        }
        // Every listener below captures this bind's position, and the row is rebound when it is
        // reused for another post. The fast-double-click guard keeps one tap from opening the
        // detail screen twice.
        holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()){
                    Intent intent = new Intent(context, DetailsContentActivity.class);
                    // The post id is passed to the detail screen as a string extra, not an int.
                    intent.putExtra("talkroomid",""+data.get(position).getTalkroomid());
                    context.startActivity(intent);
                }
            }
        });
        // The long-press listener must have been registered through OnLongClick before any row is
        // long-pressed, since it is called without a check. Returning true keeps the press from
        // also counting as a click.
        holder.goTo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick.setOnLongClick(v,position);
                return true;
            }
        });
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()){
                    // A like is only sent when a non-empty token is stored. Without one, the user
                    // gets a prompt to log in instead.
                    if(!MySharedPreferences.get("token", "", context).equals("")){
                        addZan(data.get(position).getTalkroomid(),context,holder,position);
                    }else {
                        Toast.makeText(context,"请登录后点赞",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()){
                    showpop(position);
                }
            }
        });
        // Tapping the avatar opens the image picker's preview on a single photo. It uses the
        // "/nomal/" image rather than the "/zip/" thumbnail shown in the row, starts at index 0
        // and allows saving.
        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PhotoModel> single_photos=new ArrayList<>();
                single_photos.add(new PhotoModel(AppUrl.HEADZIP+data.get(position).getHead_Type()+"/nomal/"+data.get(position).getHead_SavePath()+"/"+ data.get(position).getHead_fileSaveName(),false));
                Bundle b=new Bundle();
                b.putSerializable("photos",(Serializable)single_photos);
                b.putInt("position",0);
                b.putBoolean("isSave", true);
                CommonUtils.launchActivity(context, PhotoPreviewActivity.class,b);
            }
        });
    }
    /////////////分享的弹窗/////////////////////////////////
    PopupWindow pop;
    /**
     * Each call builds a new full-screen popup and stores it in pop, replacing any earlier one.
     * The button listeners dismiss whatever pop holds when they run. Each platform button
     * dismisses before sharing, so the popup does not stay over the share screen.
     */
    private void showpop(final int posi) {
        final View v=LayoutInflater.from(context).inflate(R.layout.pop_find_fragment_share,null);
        TextView  tvCancel=v.findViewById(R.id.tv_cancel);
        LinearLayout llPopPyq=v.findViewById(R.id.ll_pop_pyq);//朋友圈
        LinearLayout llPopWx=v.findViewById(R.id.ll_pop_wx);//微信
        LinearLayout llPopQq=v.findViewById(R.id.ll_pop_qq);//qq
        LinearLayout llPopKj= v.findViewById(R.id.ll_pop_kj);//空间
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        // The popup fills the screen and ignores outside touches, so it can only be closed through
        // tvCancel or a platform button.
        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        // The anchor, inside the popup's own layout, has no window token; the activity's window
        // manager gives the popup the activity window's token. Gravity CENTER centers it on screen.
        pop.showAtLocation(tvCancel, Gravity.CENTER, 0, 0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                }
            }
        });
        llPopPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.WEIXIN_CIRCLE, posi);
                }
            }
        });
        llPopWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.WEIXIN, posi);
                }
            }
        });
        llPopQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.QQ, posi);
                }
            }
        });
        llPopKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.QZONE, posi);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // The row count follows the list's current size. Changes to the list show up only after
        // the owner notifies the adapter.
        return data.size();
    }
    /**
     * Caches the row's views, found once per inflated row. onBindViewHolder and addZan reuse them.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder{
        TextView tvContent;
        LinearLayout llPhoto;
        RecyclerView recyclerView;
        LinearLayout llZan;
        LinearLayout llShare;
        TextView tvAnimation;
        ImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        ImageView ivVideo;
        ImageView ivZan;
        TextView tvZan;
        RelativeLayout rlVideo;
        TextView tvCountnumber;
        TextView tvPlnumber;
        LinearLayout goTo;
        public ViewHolder(View itemView) {
            super(itemView);
            tvContent=itemView.findViewById(R.id.tv_content);
            llPhoto=itemView.findViewById(R.id.ll_photo);
            recyclerView=itemView.findViewById(R.id.recyclerView);
            llZan=itemView.findViewById(R.id.ll_zan);
            ivZan=itemView.findViewById(R.id.iv_zan);
            tvZan=itemView.findViewById(R.id.tv_zan);
            llShare=itemView.findViewById(R.id.ll_share);
            // tvAnimation is the overlay that addZan shows, animates and hides after a successful
            // like.
            tvAnimation=itemView.findViewById(R.id.tv_animation);
            ivHeader=itemView.findViewById(R.id.iv_header);
            tvName=itemView.findViewById(R.id.tv_name);
            tvTime=itemView.findViewById(R.id.tv_time);
            ivVideo=itemView.findViewById(R.id.iv_video);
            rlVideo=itemView.findViewById(R.id.rl_video);
            tvCountnumber=itemView.findViewById(R.id.tv_countnumber);
            tvPlnumber=itemView.findViewById(R.id.tv_plnumber);
            goTo=itemView.findViewById(R.id.go_to);
        }
    }
    /**
     * Posts the stored token and the post id to the like endpoint, then branches on the integer
     * "code" in the JSON reply. Codes other than 1000, 2000 and 2004 change nothing. A reply that
     * fails to parse is only printed.
     */
    private void addZan(int talkroomid, final Context context, final ViewHolder holder, final int position){
        //addTrClickPraise
        Map<String,String> map=new HashMap<>();
        map.put("token", MySharedPreferences.get("token","",context));
        map.put("talkroomid",talkroomid+"");
        OkHttpUtils
                .post()
                .url(AppUrl.addTrClickPraise)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a retry toast. Neither the data nor the row
                        // is changed.
                        Toast.makeText(context,"请检查你的网络，或稍后再试0.0",Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                case 1000:
                               holder.tvAnimation.setVisibility(View.VISIBLE);
                               holder.tvAnimation.startAnimation(animation);
                                    // The overlay is hidden again 1000 ms later, whether or not
                                    // the animation has finished.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.tvAnimation.setVisibility(View.GONE);
                                        }
                                    },1000);
                               // The new count and the like are stored in the data list, and
                               // shown only if the holder still shows this post.
                               data.get(position).setTrClickPraiseNum(data.get(position).getTrClickPraiseNum()+1);
                               data.get(position).setTalkroomStatus(1);
                               if(holder.getAdapterPosition()==position){
                                   holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
                                   holder.tvZan.setTextColor(Color.RED);
                                   holder.tvZan.setText(""+data.get(position).getTrClickPraiseNum());
                               }

                                    break;
                                // Code 2000 shows the server's own "msg" text to the user.
                                case 2000:
                                    Toast.makeText(context,jsonObject.getString("msg"),Toast.LENGTH_SHORT).show();
                                    break;
                                // Code 2004 logs the user out. It removes the stored user id
                                // through MyApplication.delete, blanks the token, and starts the
                                // login screen in a new task with the old task cleared.
                                case 2004:
                                    MyApplication.delete(MySharedPreferences.get("sysuserid","",context));
                                    MySharedPreferences.save("token","",context);
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intent);
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /////////////////////////////////////////////////////////长按监听////////////////////////////////////////////////////////
    OnItemLongClick onItemLongClick;
    /**
     * The callback receives the long-pressed view and the position captured when the row was
     * bound.
     */
    public interface OnItemLongClick{
        void setOnLongClick(View view,int position);
    }
    public void OnLongClick(OnItemLongClick onItemLongClick){
        this.onItemLongClick=onItemLongClick;
    }
    //////////////////////////////////////////////////////////////////////友盟//////////////////////////////////////////////////////////////////
    public  void share(SHARE_MEDIA type, int posi) {
        UMWeb web = new UMWeb(AppUrl.geturnsaytappversion+data.get(posi).getTalkroomid()+".do");
        // Moments gets the post text as its title. The other platforms get the fixed title 同行 with
        // the post text as the description.
        if (type.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            web.setTitle(data.get(posi).getContent());
        } else {
            web.setTitle("同行");
            web.setDescription(data.get(posi).getContent());
        }
        web.setThumb(new UMImage(context, R.mipmap.logo));
        new ShareAction((Activity) context)
                .setPlatform(type)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }
    /**
     * One listener serves every share. It reports success, failure or cancel with a long toast and
     * does nothing when a share starts.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
}
