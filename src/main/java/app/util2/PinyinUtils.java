package app.util2;

/**
 * 拼音工具类
 */
public class PinyinUtils {

    public static String toPinyin(String sentence) {
        StringBuilder pingyin = new StringBuilder();
        for (char e : sentence.toCharArray()) {
            qb.b_2 format = new qb.b_2();
            format.e(qb.a_2.b);
            format.f(qb.c_2.c);
            format.g(qb.d_2.c);

            try {
                String[] s = pb.c_2.c(e, format);
                // 如果不能识别全部填充原字符
                if (s != null) {
                    pingyin.append(s[0]);
                } else {
                    pingyin.append(e);
                }
            } catch (rb.a_2 e1) {
                pingyin.append(e);
            }
        }

        return pingyin.toString();
    }
}
