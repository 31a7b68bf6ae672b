/*
 * Carries one list-form result: an int code, a msg, a token and a list of DataBean entries. Each
 * entry is a flat record of three head_ file fields, a nickname, content text, counters, id
 * strings, media file strings and several status ints. Getters return fields as stored and setters
 * overwrite them, with no checks, no derived values and no defaults beyond Java's own. Its
 * DataBean has the same field names and types as FindContentBean.DataBean, but the two are
 * separate classes, so an entry of one type cannot be passed where the other is expected without
 * copying it field by field.
 */
package com.example.my.baqi.bean;

import java.util.List;

public class FindBean {

    /**
     * An int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setData is called; getData returns this same list, not a copy, so changes made
     * through the result change this object.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries need no outer FindBean and carry no reference back to one.
     */
    public static class DataBean {

        /**
         * head_SavePath, head_Type and head_fileSaveName are three separate Strings; nothing here
         * joins them into one path, so any joining happens in the code that reads them.
         */
        private String head_SavePath;
        private String head_Type;
        private String nickname;
        private String head_fileSaveName;
        private int sysUserId;
        private String content;
        /**
         * A long passed through unchanged; an entry that was never set reports 0.
         */
        private long publishDate;
        private int commentNum;
        private int hiddenstatus;
        private int talkroomid;
        /**
         * imgIds and videoIds are each one String despite the plural names; the class never splits
         * or counts them, so any multi-value format is set by the code that fills and reads them.
         */
        private String imgIds;
        private String videoIds;
        private int talkroomType;
        private int level;
        private int readNum;
        /**
         * The img and video groups each keep savenames, filetypes and savepaths as separate
         * Strings alongside imgIds and videoIds, and nothing checks that they hold the same number
         * of items.
         */
        private String imgsavenames;
        private String videosavenames;
        private String videofiletypes;
        private String videosavepaths;
        private String imgfiletypes;
        private String imgsavepaths;
        /**
         * trClickPraiseNum and talkroomStatus are plain ints with no range check; both start at 0,
         * and their accessors appearing first below has no effect on behaviour.
         */
        private int trClickPraiseNum;
        private int talkroomStatus;

        public int getTrClickPraiseNum() {
            return trClickPraiseNum;
        }

        public void setTrClickPraiseNum(int trClickPraiseNum) {
            this.trClickPraiseNum = trClickPraiseNum;
        }

        public int getTalkroomStatus() {
            return talkroomStatus;
        }

        public void setTalkroomStatus(int talkroomStatus) {
            this.talkroomStatus = talkroomStatus;
        }

        public String getHead_SavePath() {
            return head_SavePath;
        }

        public void setHead_SavePath(String head_SavePath) {
            this.head_SavePath = head_SavePath;
        }

        public String getHead_Type() {
            return head_Type;
        }

        public void setHead_Type(String head_Type) {
            this.head_Type = head_Type;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_fileSaveName() {
            return head_fileSaveName;
        }

        public void setHead_fileSaveName(String head_fileSaveName) {
            this.head_fileSaveName = head_fileSaveName;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public int getHiddenstatus() {
            return hiddenstatus;
        }

        public void setHiddenstatus(int hiddenstatus) {
            this.hiddenstatus = hiddenstatus;
        }

        public int getTalkroomid() {
            return talkroomid;
        }

        public void setTalkroomid(int talkroomid) {
            this.talkroomid = talkroomid;
        }

        public String getImgIds() {
            return imgIds;
        }

        public void setImgIds(String imgIds) {
            this.imgIds = imgIds;
        }

        public String getVideoIds() {
            return videoIds;
        }

        public void setVideoIds(String videoIds) {
            this.videoIds = videoIds;
        }

        public int getTalkroomType() {
            return talkroomType;
        }

        public void setTalkroomType(int talkroomType) {
            this.talkroomType = talkroomType;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getImgsavenames() {
            return imgsavenames;
        }

        public void setImgsavenames(String imgsavenames) {
            this.imgsavenames = imgsavenames;
        }

        public String getVideosavenames() {
            return videosavenames;
        }

        public void setVideosavenames(String videosavenames) {
            this.videosavenames = videosavenames;
        }

        public String getVideofiletypes() {
            return videofiletypes;
        }

        public void setVideofiletypes(String videofiletypes) {
            this.videofiletypes = videofiletypes;
        }

        public String getVideosavepaths() {
            return videosavepaths;
        }

        public void setVideosavepaths(String videosavepaths) {
            this.videosavepaths = videosavepaths;
        }

        public String getImgfiletypes() {
            return imgfiletypes;
        }

        public void setImgfiletypes(String imgfiletypes) {
            this.imgfiletypes = imgfiletypes;
        }

        public String getImgsavepaths() {
            return imgsavepaths;
        }

        public void setImgsavepaths(String imgsavepaths) {
            this.imgsavepaths = imgsavepaths;
        }
    }
}
