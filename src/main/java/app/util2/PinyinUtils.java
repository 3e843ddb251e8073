package app.util2;

/**
 * 拼音工具类
 */
public class PinyinUtils {

    public static String toPinyin(String sentence) {
        StringBuilder pingyin = new StringBuilder();
        for (char e : sentence.toCharArray()) {
            net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
            format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.UPPERCASE);
            format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITH_TONE_NUMBER);
            format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);

            try {
                String[] s = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(e, format);
                // 如果不能识别全部填充原字符
                if (s != null) {
                    pingyin.append(s[0]);
                } else {
                    pingyin.append(e);
                }
            } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e1) {
                pingyin.append(e);
            }
        }

        return pingyin.toString();
    }
}
