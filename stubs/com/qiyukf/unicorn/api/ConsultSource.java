// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn.api.ConsultSource), which no registry here serves.
// Where a consultation was started from (the app passes null).
package com.qiyukf.unicorn.api;

public class ConsultSource {
}
