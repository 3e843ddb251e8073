/*
 * Converts a string to uppercase Hanyu Pinyin with tone numbers, one character at a time, and
 * keeps any character pinyin4j cannot convert.
 */
package app.util2;

/**
 * 拼音工具类
 */
public class PinyinUtils {

    /**
     * sentence must not be null. A character with several readings takes its first one; for
     * example, "女A" becomes "NV3A", with V standing for ü.
     */
    public static String toPinyin(String sentence) {
        StringBuilder pinyin = new StringBuilder();
        for (char ch : sentence.toCharArray()) {
            net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
            format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.UPPERCASE);
            format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITH_TONE_NUMBER);
            format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);

            try {
                String[] pinyins = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(ch, format);
                // 如果不能识别全部填充原字符
                if (pinyins != null) {
                    pinyin.append(pinyins[0]);
                } else {
                    pinyin.append(ch);
                }
            } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
                // An unsupported format combination falls back to the raw character instead of
                // failing.
                pinyin.append(ch);
            }
        }

        return pinyin.toString();
    }
}
