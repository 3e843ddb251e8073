/*
 * Wraps one page of a list response: the total, page size, current page, a hasnext flag, the real
 * item count, a lastId cursor, an extension string and the items of type M. objectFromData uses
 * type() to build a runtime ParameterizedType for CommonListInfo<cls> and hands it to JsonHelper.
 * The parser therefore sees the element class of list instead of an erased one.
 */
package com.ixtero.android.data.entity;

import json.JsonHelper;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class CommonListInfo<M> {

  /**
   * total : 总数
   * pagesize : 每页条数
   * page : 当前页
   * list : [{}]
   */

  @SerializedName("total") private int totalNum;//总数
  @SerializedName("pagesize") private int pageSize;//每页条数
  @SerializedName("hasnext") private int hasNext;//是否有下一页
  @SerializedName("page") private int page;//当前页

  @SerializedName("list") private List<M> list;

  @SerializedName("realsize") private int realSize;//当前数
  @SerializedName("lastid") private String lastId;//最后一个id
  @SerializedName("ext") private String ext;//扩展字段

  /**
   * Returns the raw type, so callers cast the result and getList() themselves. For example,
   * objectFromData(json, CouponInfo.class) asks the parser for CommonListInfo<CouponInfo>.
   */
  public static CommonListInfo objectFromData(String str, Class cls) {
    ParameterizedType type = type(CommonListInfo.class, cls);
    return (CommonListInfo) new JsonHelper().fromJson(str, type);
  }

  /**
   * Builds a minimal ParameterizedType from the raw class plus the given type arguments. The args
   * array is returned as passed. The owner is null because CommonListInfo is a top-level class.
   */
  static ParameterizedType type(final Class raw, final Type... args) {
    return new ParameterizedType() {
      @Override public Type getRawType() {
        return raw;
      }

      @Override public Type getOwnerType() {
        return null;
      }

      @Override public Type[] getActualTypeArguments() {
        return args;
      }
    };
  }

  public String getExt() {
    return ext;
  }

  public int getHasNext() {
    return hasNext;
  }

  public String getLastId() {
    return lastId;
  }

  public List<M> getList() {
    return list;
  }

  public int getPage() {
    return page;
  }

  public int getPageSize() {
    return pageSize;
  }

  public int getRealSize() {
    return realSize;
  }

  public int getTotalNum() {
    return totalNum;
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  public void setHasNext(int hasNext) {
    this.hasNext = hasNext;
  }

  public void setLastId(String lastId) {
    this.lastId = lastId;
  }

  public void setList(List<M> list) {
    this.list = list;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }

  public void setRealSize(int realSize) {
    this.realSize = realSize;
  }

  public void setTotalNum(int totalNum) {
    this.totalNum = totalNum;
  }
}
