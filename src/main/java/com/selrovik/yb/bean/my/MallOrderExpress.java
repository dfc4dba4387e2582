/*
 * Extends the express company pair with a code string and an integer type.
 */
package com.selrovik.yb.bean.my;

import java.io.Serializable;

public class MallOrderExpress extends ExpressCompanies implements Serializable {

    public String expressCode;
    public int expressType;

}
