/*
 * Reply holder for work categories, where each row pairs an int id with a classifyName.
 */
package com.example.my.baqi.bean;

import java.util.List;

//工作分类
public class WorkType {

    private int code;
    private String msg;
    private String token;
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

    public static class DataBean {

        private int id;
        private String classifyName;

        /**
         * This two-argument constructor removes the implicit no-argument one, so code creating a
         * row must supply both the id and the name.
         */
        public DataBean(int id, String classifyName) {
            this.id = id;
            this.classifyName = classifyName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }
    }
}
