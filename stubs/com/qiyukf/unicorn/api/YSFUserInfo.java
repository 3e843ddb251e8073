// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn.api.YSFUserInfo), which no registry here serves.
// The visitor's identity: user id and a JSON array of info entries.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
