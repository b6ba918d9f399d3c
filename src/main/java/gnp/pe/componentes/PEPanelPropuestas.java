/*
 * Holds a single AWT List in a fixed 133 by 180 panel with null layout; the list starts hidden,
 * callers fill it through getListPropuestas and show or hide it with setCompVisible. The click,
 * double-click and value-change handlers have empty bodies, and origenList is a string callers
 * store and read back.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.ClickListener;
import gnp.ae.presentacion.DoubleClickListener;
import gnp.ae.presentacion.ValueChangedEvent;
import gnp.ae.presentacion.ValueChangedListener;

import java.awt.LayoutManager;
import java.awt.List;

import javax.swing.JPanel;

public class PEPanelPropuestas extends JPanel implements ClickListener, DoubleClickListener, ValueChangedListener {
		private List ivjListPropuestas = null;

		private String origenList = "";
public PEPanelPropuestas() {
	super();
	initialize();
}
public PEPanelPropuestas(LayoutManager layout) {
	super(layout);
	// initialize sets a null layout, so the layout passed in is set again afterwards.
	initialize();
	setLayout(layout);
}
public PEPanelPropuestas(LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
	initialize();
	setLayout(layout);
}
public PEPanelPropuestas(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
	initialize();
}
private static void getBuilderData() {
}
public List getListPropuestas() {
	if (ivjListPropuestas == null) {
		try {
			ivjListPropuestas = new List();
			ivjListPropuestas.setName("ListPropuestas");
			// The second setFont below replaces this one, so the list ends up using an 11-point
			// monospaced font.
			ivjListPropuestas.setFont(new java.awt.Font("monospaced", 0, 12));
			ivjListPropuestas.setBounds(4, 5, 124, 165);
			ivjListPropuestas.setVisible(false);
			ivjListPropuestas.setFont(new java.awt.Font("monospaced", 0, 11));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjListPropuestas;
}
public void handleClick(gnp.ae.presentacion.ClickEvent clickEvent) {

}
public void handleDoubleClick(gnp.ae.presentacion.DoubleClickEvent doubleClickEvent) {

}
private void handleException(java.lang.Throwable exception) {
}
public void handleValueChanged(ValueChangedEvent event) {
	
	
}
private void initialize() {
	try {
		setName("PEPanelPropuestas");
		setLayout(null);
		setSize(133, 180);
		add(getListPropuestas(), getListPropuestas().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
public static void main(java.lang.String[] args) {
	try {
		javax.swing.JFrame aFrame;
		aFrame = new javax.swing.JFrame();
		PEPanelPropuestas aPEPanelPropuestas;
		aPEPanelPropuestas = new PEPanelPropuestas();
		aFrame.setContentPane(aPEPanelPropuestas);
		aFrame.setSize(aPEPanelPropuestas.getSize());
		aFrame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			};
		});
		// Once shown, the frame grows by its insets, so a 133 by 180 panel with 8-pixel side
		// borders gets a 149-pixel-wide frame.
		aFrame.show();
		java.awt.Insets insets = aFrame.getInsets();
		aFrame.setSize(aFrame.getWidth() + insets.left + insets.right, aFrame.getHeight() + insets.top + insets.bottom);
		aFrame.setVisible(true);
	} catch (java.lang.Throwable exception) {
		System.err.println("Exception occurred in main() of javax.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}

/**
 * The list starts hidden, so showing the panel alone would show nothing; this toggles both
 * together.
 */
public void setCompVisible(boolean active){
	setVisible(active);
	
	getListPropuestas().setVisible(active);

	
}
public String getOrigenList() {
	return origenList;
}
public void setOrigenList(String newOrigenList) {
	origenList = newOrigenList;
}
}
