package com.selrovik.yb.bean;

/**
 * An uploaded file (avatar, voice, chat picture): its id on the server and its address.
 */
public class FileBean {

    public int file_id;
    public String file_url;
    public String file_name;
    public String path;
    public long file_size;
    public String create_at;

    @Override
    public String toString() {
        return "FileBean{" +
                "file_id=" + file_id +
                ", file_url='" + file_url + '\'' +
                ", file_name='" + file_name + '\'' +
                '}';
    }
}
