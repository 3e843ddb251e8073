package http;

import java.util.HashMap;

import sb.e0_2;

public interface HttpRequestParams {

    public String getHost();

    public String getUrl();

    public int getMethod();

    public HashMap<String, String> getHeaders();

    public e0_2 getBody();

    public int getConnectTimeout();

    public int getReadTimeout();
}
