/*
 * Converts between byte arrays and Base64 text in the standard alphabet with '=' padding. encode
 * walks the input three bytes at a time through encodeBlock and toBase64Char, and decode walks the
 * text four characters at a time through fromBase64Char.
 */
package app.core.ToastUtil;

public class Base64Util {

	public static byte[] decode(String s)
	{

		int i = s.length() - 1;
		int padding = 0;
		// Counts the trailing '=' characters, and each one removes a byte from the output length:
		// "QQ==" gives 4*6/8 - 2 = 1 byte.
		for (; s.charAt(i) == '='; i--)
			padding++;

		byte bytes[] = new byte[(s.length() * 6) / 8 - padding];
		int pos = 0;
		for (int l = 0; l < s.length(); l += 4)
		{
			int block = (fromBase64Char(s.charAt(l)) << 18) + (fromBase64Char(s.charAt(l + 1)) << 12) + (fromBase64Char(s.charAt(l + 2)) << 6) + fromBase64Char(s.charAt(l + 3));

			// The bound on bytes.length drops the zero bits that '=' decoded to, so the last group
			// writes only its real bytes.
			for (int n = 0; n < 3 && pos + n < bytes.length; n++)
				bytes[pos + n] = (byte)(0xff & block >> 8 * (2 - n));

			pos += 3;
		}

		return bytes;
	}

	public static String encode(byte bytes[])
	{
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i += 3)
			buffer.append(encodeBlock(bytes, i));

		return buffer.toString();
	}

	protected static char[] encodeBlock(byte bytes[], int i)
	{
		// remaining is the count of bytes after index i; capping last at 2 keeps reads in range,
		// and remaining also decides the padding: a lone trailing byte 0x41 gives block 0x410000,
		// chars "QQAA", then "QQ==".
		int remaining = bytes.length - i - 1;
		char chars[] = new char[4];
		int last = remaining >= 2 ? 2 : remaining;
		int block = 0;
		for (int n = 0; n <= last; n++)
		{
			int value = bytes[i + n];
			// Java bytes are signed, so adding 256 turns -1 into 255 before it is shifted into the
			// block.
			if ( value < 0 )
				 value += 256;

			block += value << 8 * (2 - n);
		}

		for (int n = 0; n < 4; n++)
			chars[n] = toBase64Char(block >>> 6 * (3 - n) & 0x3f);

		if (remaining < 1)
			chars[2] = '=';
		if (remaining < 2)
			chars[3] = '=';
		return chars;
	}

	protected static char toBase64Char(int i)
	{
		if (i >= 0 && i <= 25)
			return (char)(65 + i);
		if (i >= 26 && i <= 51)
			return (char)(97 + (i - 26));
		if (i >= 52 && i <= 61)
			return (char)(48 + (i - 52));
		if (i == 62)
			return '+';
		return i != 63 ? '?' : '/';
	}

	protected static int fromBase64Char(char c)
	{

		if (c >= 'A' && c <= 'Z')
			return c - 65;
		if (c >= 'a' && c <= 'z')
			return c - 97 + 26;
		if (c >= '0' && c <= '9')
			return (c - 48) + 52;
		if (c == '+')
			return 62;
		if (c == '/')
			return 63;
		if (c == '=')
			return 0;
		else
			return -1;
	}
}
