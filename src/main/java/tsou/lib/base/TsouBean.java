/*
 * Each subclass declares its own serialVersionUID of 1L. Gson fills their private fields by
 * reflection, and the fields have no setters.
 */
package tsou.lib.base;

import java.io.Serializable;

/**
 * Base of the beans that gson fills from the server's JSON; serializable so that a screen can
 * hand one to the next in an Intent.
 */
public class TsouBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
