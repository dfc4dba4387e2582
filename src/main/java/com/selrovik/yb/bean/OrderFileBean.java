package com.selrovik.yb.bean;

/**
 * A picture uploaded for an after-sale request (store API, camel-case fields); the request
 * carries the ids of its pictures.
 */
public class OrderFileBean {

    public int id;
    public String url;
    public String fileName;
    public String filePath;
    public long fileSize;

    @Override
    public String toString() {
        return "OrderFileBean{" +
                "id=" + id +
                ", url='" + url + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
