/*
 * Compared with equals against the server's strings, so they must match exactly, case included;
 * ChannelListActivity branches on COMPANY and NEEDS.
 */
package tsou.lib.config;

/**
 * Channel types and type ids as the server sends them.
 */
public class TypeConstant {
	public static final String ID_1 = "1";
	public static final String ID_2 = "2";
	public static final String ID_3 = "3";
	public static final String ID_5 = "5";
	public static final String ID_400 = "400";

	public static final String COMPANY = "company";
	public static final String NEWS = "news";
	public static final String NEEDS = "needs";
	public static final String IMAGE = "image";
}
