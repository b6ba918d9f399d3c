// Stand-in for the JClass field library (com.klg.jclass): told of each change of a field's text.
package com.klg.jclass.util.value;

public interface JCValueListener extends java.util.EventListener {
	void valueChanging(JCValueEvent event);

	void valueChanged(JCValueEvent event);
}
