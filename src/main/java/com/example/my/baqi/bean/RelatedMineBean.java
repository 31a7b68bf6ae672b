/*
 * Holds a response made of a numeric code, a message, a token and a list of DataBean entries, each
 * entry a flat record of ids, text, image strings, status codes and a timestamp. Values go in only
 * through the setters and come back unchanged through the matching getters. Nothing checks,
 * converts or fills in values beyond Java's field defaults, so callers must cope with null strings
 * and zero numbers themselves.
 */
package com.example.my.baqi.bean;

import java.util.List;

public class RelatedMineBean {

    /**
     * A primitive, so a bean whose code was never set reports 0, and callers cannot tell that
     * apart from a code that really was 0.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setData is called, so callers must check for null before iterating. getData hands
     * back the same list object that was stored, so a change made through either reference is seen
     * through both.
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
     * A static nested class, so entries can be created without an outer RelatedMineBean and hold
     * no reference to one. Code that also uses another DataBean in this package must write
     * RelatedMineBean.DataBean to get this one.
     */
    public static class DataBean {

        /**
         * Each int id in this entry is 0 when never set and can hold values only up to
         * 2,147,483,647. Larger numbers do not fit without changing the type to long.
         */
        private int meid;
        private String nickname;
        private String rtContent;
        /**
         * Stored as a long with no unit or time zone fixed by this class. Any turning of it into a
         * calendar date happens outside this bean.
         */
        private long rtDate;
        private String head_fileSaveName;
        private int rtClickPraiseNum;
        private String head_SavePath;
        private int rtType;
        private int docid;
        private String head_Type;
        /**
         * Status and type codes are plain ints with no allowed range. Any int can be set, and none
         * is rejected or mapped to a meaning here.
         */
        private int hiddenStatus;
        private int seeStatus;
        /**
         * The three image fields are each a single String. This class neither splits them into
         * parts nor checks that paths, types and names line up with one another.
         */
        private String imgsavepaths;
        private String imgfiletypes;
        private int talkroomid;
        private String imgsavenames;
        private int operationUserid;
        /**
         * The two original fields are Strings that stay null until set. originaldocid, by
         * contrast, is an int that reads as 0 when absent, so the two cannot be tested for missing
         * values the same way.
         */
        private String originalContents;
        private String originalImgs;
        private int originaldocid;
        private int relatedmeid;

        public int getMeid() {
            return meid;
        }

        public void setMeid(int meid) {
            this.meid = meid;
        }

        public String getImgsavepaths() {
            return imgsavepaths;
        }

        public void setImgsavepaths(String imgsavepaths) {
            this.imgsavepaths = imgsavepaths;
        }

        public String getImgfiletypes() {
            return imgfiletypes;
        }

        public void setImgfiletypes(String imgfiletypes) {
            this.imgfiletypes = imgfiletypes;
        }

        public int getTalkroomid() {
            return talkroomid;
        }

        public void setTalkroomid(int talkroomid) {
            this.talkroomid = talkroomid;
        }

        public String getImgsavenames() {
            return imgsavenames;
        }

        public void setImgsavenames(String imgsavenames) {
            this.imgsavenames = imgsavenames;
        }

        public int getDocid() {
            return docid;
        }

        public void setDocid(int docid) {
            this.docid = docid;
        }

        public int getHiddenStatus() {
            return hiddenStatus;
        }

        public void setHiddenStatus(int hiddenStatus) {
            this.hiddenStatus = hiddenStatus;
        }

        public String getRtContent() {
            return rtContent;
        }

        public void setRtContent(String rtContent) {
            this.rtContent = rtContent;
        }

        public String getOriginalContents() {
            return originalContents;
        }

        public void setOriginalContents(String originalContents) {
            this.originalContents = originalContents;
        }

        public String getOriginalImgs() {
            return originalImgs;
        }

        public void setOriginalImgs(String originalImgs) {
            this.originalImgs = originalImgs;
        }

        public int getRtClickPraiseNum() {
            return rtClickPraiseNum;
        }

        public void setRtClickPraiseNum(int rtClickPraiseNum) {
            this.rtClickPraiseNum = rtClickPraiseNum;
        }

        public int getRtType() {
            return rtType;
        }

        public void setRtType(int rtType) {
            this.rtType = rtType;
        }

        public String getHead_fileSaveName() {
            return head_fileSaveName;
        }

        public void setHead_fileSaveName(String head_fileSaveName) {
            this.head_fileSaveName = head_fileSaveName;
        }

        public int getOperationUserid() {
            return operationUserid;
        }

        public void setOperationUserid(int operationUserid) {
            this.operationUserid = operationUserid;
        }

        public int getOriginaldocid() {
            return originaldocid;
        }

        public void setOriginaldocid(int originaldocid) {
            this.originaldocid = originaldocid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSeeStatus() {
            return seeStatus;
        }

        public void setSeeStatus(int seeStatus) {
            this.seeStatus = seeStatus;
        }

        public long getRtDate() {
            return rtDate;
        }

        public void setRtDate(long rtDate) {
            this.rtDate = rtDate;
        }

        public int getRelatedmeid() {
            return relatedmeid;
        }

        public void setRelatedmeid(int relatedmeid) {
            this.relatedmeid = relatedmeid;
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

    }
}
