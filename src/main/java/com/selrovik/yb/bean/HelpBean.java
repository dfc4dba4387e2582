package com.selrovik.yb.bean;

import java.util.List;

/**
 * A group of the bundled help (assets/helpdata.json, array "command"):
 * {"name": "...", "datas": [{"desc": "...", "imgResName": "icon_x", "imgShowDirect": "left"}]}.
 * imgResName names a drawable; imgShowDirect "left" puts it left of the text, anything else
 * above.
 */
public class HelpBean {

    private String name;
    private List<DatasBean> datas;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One help entry of a group.
     */
    public static class DatasBean {

        private String desc;
        private String imgResName;
        private String imgShowDirect;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImgResName() {
            return imgResName;
        }

        public void setImgResName(String imgResName) {
            this.imgResName = imgResName;
        }

        public String getImgShowDirect() {
            return imgShowDirect;
        }

        public void setImgShowDirect(String imgShowDirect) {
            this.imgShowDirect = imgShowDirect;
        }
    }
}
