/*
 * Shows a list of circle posts as feed rows in a RecyclerView and wires each row's taps. Each bind
 * fills the avatar, name, time, shortened text, a media area (image grid, video thumbnail or
 * nothing, chosen by talkroomType), and the read, comment and like counts. Taps open the detail
 * screen, report long presses to a registered callback, post a like over HTTP, open a share popup
 * or preview the avatar. The like request writes the new count and liked state back into the same
 * list the rows read from, so later binds show it. OnLongClick must be called before any row is
 * long-pressed.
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
 * Rows read straight from the list given to the constructor, so liking a post changes that
 * caller-owned list in place.
 */
public class FindMyCollectionAdapter extends RecyclerView.Adapter<FindMyCollectionAdapter.ViewHolder> {
    private Context context;
    /**
     * Loaded once in the constructor and reused by every row's like animation.
     */
    Animation animation;
    List<FindBean.DataBean> data;
    OnItemLongClick onItemLongClick;
    /**
     * Holds the most recently opened share popup; its buttons dismiss it through this field.
     */
    PopupWindow pop;

    /**
     * Implemented by the screen that owns the list; it receives the pressed row view and its
     * bind-time position.
     */
    public interface OnItemLongClick {
        void setOnLongClick(View view, int position);
    }

    public FindMyCollectionAdapter(Context context, List<FindBean.DataBean> data) {
        this.context = context;
        this.data = data;
        animation = AnimationUtils.loadAnimation(context, R.anim.item_zan);
    }

    /**
     * Caches every view of one feed row so binding doesn't search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        LinearLayout llPhoto;
        RecyclerView recyclerView;
        LinearLayout llZan;
        ImageView ivZan;
        TextView tvZan;
        LinearLayout llShare;
        TextView tvAnimation;
        ImageView ivHeader;
        TextView tvName;
        TextView tvTime;
        ImageView ivVideo;
        RelativeLayout rlVideo;
        TextView tvCountnumber;
        TextView tvPlnumber;
        LinearLayout goTo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            llPhoto = (LinearLayout) itemView.findViewById(R.id.ll_photo);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            llZan = (LinearLayout) itemView.findViewById(R.id.ll_zan);
            ivZan = (ImageView) itemView.findViewById(R.id.iv_zan);
            tvZan = (TextView) itemView.findViewById(R.id.tv_zan);
            llShare = (LinearLayout) itemView.findViewById(R.id.ll_share);
            tvAnimation = (TextView) itemView.findViewById(R.id.tv_animation);
            ivHeader = (ImageView) itemView.findViewById(R.id.iv_header);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivVideo = (ImageView) itemView.findViewById(R.id.iv_video);
            rlVideo = (RelativeLayout) itemView.findViewById(R.id.rl_video);
            tvCountnumber = (TextView) itemView.findViewById(R.id.tv_countnumber);
            tvPlnumber = (TextView) itemView.findViewById(R.id.tv_plnumber);
            goTo = (LinearLayout) itemView.findViewById(R.id.go_to);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The avatar URL joins type, a "/zip/" segment, save path and file name; a failed load
        // shows the default header icon, and the image is cropped to a circle.
        Glide.with(context).load(AppUrl.HEADZIP + data.get(position).getHead_Type() + "/zip/"
                + data.get(position).getHead_SavePath() + "/" + data.get(position).getHead_fileSaveName())
                .apply(new RequestOptions()
                        .error(R.mipmap.icon_header_default)
                        .circleCrop())
                .into(holder.ivHeader);
        holder.tvName.setText(data.get(position).getNickname());
        // The publish date is taken as epoch milliseconds and shown as month-day and hour:minute
        // in the device's time zone.
        holder.tvTime.setText(new SimpleDateFormat("MM-dd HH:mm").format(Long.valueOf(data.get(position).getPublishDate())));
        String content = data.get(position).getContent();
        // Text over 75 characters is cut to its first 75, followed by "..." and a colored marker,
        // and rendered through Html.fromHtml; shorter text is set as-is without HTML parsing. For
        // example, 120 characters show as 75 plus the marker.
        if (content.length() > 75) {
            holder.tvContent.setText(Html.fromHtml(content.substring(0, 75) + "...<font color='#06c1ae'>展开</font>"));
        } else {
            holder.tvContent.setText(content);
        }
        //找圈子的内容展示 图片和视频的切换

        if (data.get(position).getTalkroomType() == 1) {
            holder.rlVideo.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // Types, save paths and save names are three comma-separated lists read in parallel:
            // entry i of each builds image i's URL, so all three need the same number of entries.
            String imgfiletypes = data.get(position).getImgfiletypes();
            String[] imgtype = imgfiletypes.split(",");
            String imgsavepaths = data.get(position).getImgsavepaths();
            String[] imgpath = imgsavepaths.split(",");
            String imgsavenames = data.get(position).getImgsavenames();
            String[] imgname = imgsavenames.split(",");
            // The image count comes from the types list alone; an empty types string still splits
            // into one element, so num is at least 1.
            int num = imgtype.length;
            List<String> path = new ArrayList<String>();
            for (int i = 0; i < num; i++) {
                path.add(AppUrl.FINDCONTENT + imgtype[i] + "/zip/" + imgpath[i] + "/" + imgname[i]);
            }
            // Layout by count: 1 or 2 images use a 2-column grid with mode 1, 3 or 5 and up use 3
            // columns with mode 3, and exactly 4 uses 2 columns with mode 4, giving a 2 by 2
            // block. For example, "a,b,c" gives num 3 and a 3-column grid.
            if (num == 1 || num == 2) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 1, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
            if (num == 3 || num > 4 && num != 4) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 3, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }
            if (num == 4) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
                holder.recyclerView.setLayoutManager(mLayoutManager);
                PhotoAdapter photoAdapter = new PhotoAdapter(context, 4, path);
                holder.recyclerView.setAdapter(photoAdapter);
            }

        }
        // Type 2 shows the video area and hides the image grid.
        if (data.get(position).getTalkroomType() == 2) {
            holder.rlVideo.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            //获取视频图片
            String[] p = data.get(position).getVideosavenames().split("\\.");
            // The thumbnail shares the video's base name with a .jpg ending under "/nomal/": a
            // save name of "abc.mp4" splits at the dot to "abc", giving "abc.jpg".
            Glide.with(context)
                    .load(AppUrl.VIDEONOMAL
                            + data.get(position).getVideofiletypes()
                            + "/nomal/"
                            + data.get(position).getVideosavepaths()
                            + "/" + p[0] + ".jpg")
                    .into(holder.ivVideo);
        }
        // Type 3 hides both media areas, leaving only the text.
        if (data.get(position).getTalkroomType() == 3) {
            holder.rlVideo.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
        }
        // Counts under 1000 show in full; from 1000 to 9999 the count is divided by 1000 and from
        // 10000 up by 10000, each followed by its unit suffix.
        if (data.get(position).getReadNum() < 1000) {
            holder.tvCountnumber.setText(data.get(position).getReadNum() + "阅读");
        } else if (data.get(position).getReadNum() < 10000) {
            holder.tvCountnumber.setText(Math.round(data.get(position).getReadNum() / 1000) + "千阅读");
        } else {
            holder.tvCountnumber.setText(Math.round(data.get(position).getReadNum() / 10000) + "万阅读");
        }
        // Numbers are turned into strings by concatenation, since setText with a bare int would
        // look it up as a resource id.
        holder.tvPlnumber.setText(data.get(position).getCommentNum()+"");
        holder.tvZan.setText(data.get(position).getTrClickPraiseNum()+"");
        // talkroomStatus 1 means the signed-in user has liked the post; a reused row is reset to
        // the unliked look otherwise.
        if (data.get(position).getTalkroomStatus() == 1) {
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
            holder.tvZan.setTextColor(Color.RED);
        } else {
            holder.ivZan.setImageResource(R.mipmap.icon_appriase_nozan);
            holder.tvZan.setTextColor(0xff9EA7B7);
        }

        //get to 查看圈子详情
        holder.goTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-double-click guard stops two detail screens opening; the post id
                // travels as a string extra.
                if (!DoubleClick.isFastDoubleClick()) {
                    Intent intent = new Intent(context, DetailsContentActivity.class);
                    intent.putExtra("talkroomid", data.get(position).getTalkroomid() + "");
                    context.startActivity(intent);
                }

            }
        });
        //长按回调
        holder.goTo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press so the click listener doesn't also fire.
                onItemLongClick.setOnLongClick(v, position);
                return true;
            }
        });
        //给对应的说说做点赞
        holder.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    // Liking needs a stored login token; an empty token only shows a prompt and
                    // sends no request.
                    String token = MySharedPreferences.get("token", "", context);
                    if (!token.equals("")) {
                        addZan(data.get(position).getTalkroomid(), context, holder, position);
                    } else {
                        Toast.makeText(context, "请登录后点赞", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //分享说说
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    // Each share tap builds a new popup for this row's position.
                    showpop(position);
                }
            }
        });
        //预览头像
        holder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview gets a one-photo list built from the "/nomal/" form of the avatar
                // path, where the row itself loads the "/zip/" form; position 0 selects that photo
                // and isSave enables saving.
                List<PhotoModel> single_photos = new ArrayList<>();
                single_photos.add(new PhotoModel(
                        AppUrl.HEADZIP
                                + data.get(position).getHead_Type()
                                + "/nomal/" + data.get(position).getHead_SavePath()
                                + "/" + data.get(position).getHead_fileSaveName(), false));
                Bundle bundle = new Bundle();
                bundle.putSerializable("photos", (Serializable) single_photos);
                bundle.putInt("position", 0);
                bundle.putBoolean("isSave", true);
                CommonUtils.launchActivity(context, PhotoPreviewActivity.class, bundle);

            }
        });

    }

    /**
     * Inflates the share sheet and binds four platform buttons plus cancel; posi is the data index
     * shared.
     */
    private void showpop(final int posi) {
        View v = LayoutInflater.from(context).inflate(R.layout.pop_find_fragment_share, null);
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        LinearLayout llPopPyq = (LinearLayout) v.findViewById(R.id.ll_pop_pyq);
        LinearLayout llPopWx = (LinearLayout) v.findViewById(R.id.ll_pop_wx);
        LinearLayout llPopQq = (LinearLayout) v.findViewById(R.id.ll_pop_qq);
        LinearLayout llPopKj = (LinearLayout) v.findViewById(R.id.ll_pop_kj);
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        // The popup fills the screen; being focusable and not outside-touchable, it closes only
        // through its own buttons or back.
        pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //动画效果
        pop.setAnimationStyle(R.style.popwin_anim_style);
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        pop.showAtLocation(tvCancel, Gravity.CENTER, 0, 0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                }
            }
        });
        // Each platform button dismisses first, then shares: circle to WEIXIN_CIRCLE, chat to
        // WEIXIN, then QQ and QZONE.
        llPopPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.WEIXIN_CIRCLE, posi);
                }
            }
        });
        llPopWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.WEIXIN, posi);
                }
            }
        });
        llPopQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.QQ, posi);
                }
            }
        });
        llPopKj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastDoubleClick()) {
                    pop.dismiss();
                    share(SHARE_MEDIA.QZONE, posi);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per post in the shared list.
        return data.size();
    }

    //点赞
    private void addZan(final int talkroomid, final Context context, final ViewHolder holder, final int position) {
        // The request carries the stored token and the post id as form parameters.
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", context));
        map.put("talkroomid", talkroomid + "");
        OkHttpUtils
                .post()
                .url(AppUrl.addTrClickPraise)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failure only shows a toast; the count and the icon stay
                        // unchanged.
                        Toast.makeText(context, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            switch (code) {
                                // Code 1000 means the like was accepted: play the animation,
                                // bump the item's count and mark it liked, and show that on the
                                // holder if it still shows the item.
                                case 1000:
                                    holder.tvAnimation.setVisibility(View.VISIBLE);
                                    holder.tvAnimation.startAnimation(animation);
                                    // Hides the floating label after 1000 ms so it doesn't stay
                                    // visible on the row.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.tvAnimation.setVisibility(View.GONE);
                                        }
                                    }, 1000);
                                    // The new like count is incremented locally rather than
                                    // taken from the response.
                                    data.get(position).setTrClickPraiseNum(data.get(position).getTrClickPraiseNum() + 1);
                                    data.get(position).setTalkroomStatus(1);
                                    if (holder.getAdapterPosition() == position) {
                                        holder.ivZan.setImageResource(R.mipmap.icon_appriase_zan);
                                        holder.tvZan.setTextColor(Color.RED);
                                        holder.tvZan.setText(data.get(position).getTrClickPraiseNum() + "");
                                    }
                                    break;
                                // Code 2000 shows the server's msg text as a toast.
                                case 2000:
                                    Toast.makeText(context, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                    break;
                                case 2004:
                                    // Code 2004 logs the user out: it passes the stored sysuserid
                                    // to MyApplication.delete, clears the token, then opens login
                                    // as a new task with the old task cleared so back doesn't
                                    // return to this list.
                                    MyApplication.delete(MySharedPreferences.get("sysuserid", "", context));
                                    MySharedPreferences.save("token", "", context);
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    break;

                            }
                        } catch (Exception e) {
                            // Unparseable responses or a missing code field are only logged; other
                            // codes fall through the switch with no effect.
                            e.printStackTrace();
                        }
                    }
                });

    }

    //长按方法
    public void OnLongClick(OnItemLongClick onItemLongClick) {
        // Registers the long-press receiver; it replaces any earlier one.
        this.onItemLongClick = onItemLongClick;
    }

    /**
     * 分享
     */
    public void share(SHARE_MEDIA platform, int posi) {
        // The shared link is built from the post id followed by ".do".
        UMWeb web = new UMWeb(AppUrl.geturnsaytappversion + data.get(posi).getTalkroomid() + ".do");
        // For WEIXIN_CIRCLE the post text becomes the title; other platforms get a fixed title and
        // the text as the description.
        if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            web.setTitle(data.get(posi).getContent());
        } else {
            web.setTitle("同行");
            web.setDescription(data.get(posi).getContent());
        }
        web.setThumb(new UMImage(context, R.mipmap.logo));
        // The context is cast to Activity here, so sharing needs the adapter to be built with an
        // Activity.
        new ShareAction((Activity) context).setPlatform(platform).withMedia(web).setCallback(umShareListener).share();
    }

    /**
     * One listener shared by every share; it shows a toast for success, failure and cancel, and
     * does nothing on start.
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
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
}
