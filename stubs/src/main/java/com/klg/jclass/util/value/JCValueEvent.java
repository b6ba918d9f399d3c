// Stand-in for the JClass field library (com.klg.jclass): the value of a field changed; the source is the
// field.
package com.klg.jclass.util.value;

public class JCValueEvent extends java.util.EventObject {
	public JCValueEvent(Object source) {
		super(source);
	}
}
