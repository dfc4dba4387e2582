/*
 * Holds two express company strings and is Serializable, so Java serialization can write it.
 */
package com.selrovik.yb.bean.my;

import java.io.Serializable;

public class ExpressCompanies implements Serializable {
    public String expressName;
    public String expressCom;
}
