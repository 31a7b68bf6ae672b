/*
 * Carries a single-item result: an int code, a msg, a token and one DataBean rather than a list.
 * The DataBean is a flat record of head_ file fields, a nickname, content, counters, id strings,
 * media file strings and status ints, each stored and returned exactly as given. Compared with
 * FindBean only the shape of data differs; its nested DataBean has the same field names and types
 * but is a class of its own. No accessor reads or changes any field but its own.
 */
package com.example.my.baqi.bean;

public class FindContentBean {

    /**
     * An int, so it reads 0 if never set, the same as an explicit 0.
     */
    private int code;
    /**
     * A single object, not a list; null until setData is called, so callers must check it before
     * reading its fields.
     */
    private DataBean data;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the result change this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Static nested, so it can be created without an outer FindContentBean and shares no state
     * with one.
     */
    public static class DataBean {

        /**
         * head_SavePath, head_Type and head_fileSaveName are kept as three separate Strings;
         * nothing here combines them.
         */
        private String head_SavePath;
        private String head_Type;
        private String nickname;
        private String head_fileSaveName;
        private int sysUserId;
        private String content;
        /**
         * A long passed through with no conversion; it reports 0 when never set.
         */
        private long publishDate;
        private int commentNum;
        private int hiddenstatus;
        private int talkroomid;
        /**
         * imgIds and videoIds are each a single String; the class does no splitting, so any list
         * format inside them is handled by the code that fills and reads them.
         */
        private String imgIds;
        private String videoIds;
        private int talkroomType;
        /**
         * Independent like every field here; no method reads one field to work out another.
         */
        private int talkroomStatus;
        private int level;
        private int readNum;
        /**
         * The img and video groups keep savenames, filetypes and savepaths as parallel Strings
         * next to imgIds and videoIds, and nothing checks that their item counts match.
         */
        private String imgsavenames;
        private String videosavenames;
        private String videofiletypes;
        private String videosavepaths;
        private String imgfiletypes;
        private String imgsavepaths;
        /**
         * An int counter with no range check; a new entry starts at 0.
         */
        private int trClickPraiseNum;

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

        public int getTalkroomStatus() {
            return talkroomStatus;
        }

        public void setTalkroomStatus(int talkroomStatus) {
            this.talkroomStatus = talkroomStatus;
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

        public int getTrClickPraiseNum() {
            return trClickPraiseNum;
        }

        public void setTrClickPraiseNum(int trClickPraiseNum) {
            this.trClickPraiseNum = trClickPraiseNum;
        }


    }
}
