/*
 * Builds a test window around the personal-identification panel so a user can push data into it,
 * pull data out, switch its operating mode and enable or disable its fields. Each widget is
 * created lazily by its own getter and placed at fixed coordinates on one null-layout panel, which
 * initialize installs as the window's work area through initConnections and connPtoP1SetTarget.
 * Push buttons report through handleClick; radio buttons and the abandon button report through
 * mouseClicked. Each dispatcher forwards to a connEtoM method that calls into the panel and passes
 * any Throwable to handleException, which discards it. The record read by sacaCampos is kept in
 * registroIdPersonal and is what ponerCampos writes back, so 'Obtener Datos' must be pressed
 * before 'Establecer Datos' has any effect.
 */
package gnp.pe.cliente;

/**
 * Acts as both the window and the listener for its own controls: it implements MouseListener and
 * ClickListener, so initConnections registers this same object on every button it wires.
 */
public class PEPruebaIdPersonal extends gnp.ae.presentacion.ventanaMarco.AqVentana implements java.awt.event.MouseListener, gnp.ae.presentacion.ClickListener {

    /**
     * Work-area container. The first call to getJPanel1 creates it and also creates and adds every
     * other widget.
     */
    private javax.swing.JPanel ivjJPanel1 = null;
    /**
     * The component under test. All data buttons, the enable pair and the six mode buttons act on
     * this one instance, even though initialize sets it invisible.
     */
    private gnp.pe.componentes.PePanelIdPersonal ivjPePanelIdPersonal1 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabel1 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelEstadoModoBusqE1 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelEstadoModoBusqE2 = null;
    /**
     * Its text, fixed in getAqLabelCodFiliac, is the code that connEtoM2 passes to
     * rellenaConCodFiliacion.
     */
    private gnp.ae.presentacion.AqLabel ivjAqLabelCodFiliac = null;
    private gnp.ae.presentacion.AqPushButton ivjAqPushButtonCargaDatos = null;
    private gnp.ae.presentacion.AqPushButton ivjAqPushButtonObtener = null;
    private gnp.ae.presentacion.AqPushButton ivjAqPushButtonRellenaCodFiliac = null;
    private gnp.ae.presentacion.AqOptionGroup ivjAqOptionGroup1 = null;
    /**
     * Habilita and Habilita1 are kept mutually exclusive by hand in mouseClicked; neither is added
     * to an option group in this code.
     */
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonHabilita = null;
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonHabilita1 = null;
    /**
     * Output label for the first record field. The numbered SacaDatos labels below hold the other
     * six, in the order sacaCampos fills them.
     */
    private gnp.ae.presentacion.AqLabel ivjAqLabelSacaDatos = null;
    private gnp.ae.presentacion.AqGroupBox ivjAqGroupBox1 = null;
    private gnp.ae.presentacion.AqBotonAbandonar ivjAqBotonAbandonar1 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelSacaDatos1 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelSacaDatos11 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelSacaDatos111 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelSacaDatos1111 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelSacaDatos11111 = null;
    private gnp.ae.presentacion.AqLabel ivjAqLabelSacaDatos111111 = null;
    private gnp.ae.presentacion.AqOptionGroup ivjAqOptionGroup11 = null;
    /**
     * The six BusqEO buttons each select one panel mode; connEtoM11 to connEtoM16 show which
     * character goes with which label.
     */
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonBusqEO = null;
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonBusqEO1 = null;
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonBusqEO11 = null;
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonBusqEO111 = null;
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonBusqEO1111 = null;
    private gnp.ae.presentacion.AqRadioButton ivjAqRadioButtonBusqEO11111 = null;
    private gnp.pe.componentes.PEComponenteDomiciliacionBancaria ivjPEComponenteDomiciliacionBancaria1 = null;
    private gnp.pe.componentes.PEPanelBusqDom ivjPEPanelBusqDom1 = null;
    /**
     * Shows the panel's own state text, rewritten on each state notification for the panel's
     * group.
     */
    private gnp.ae.presentacion.AqLabel ivjAqLabelEstadoComponente = null;
    /**
     * Last record read from the panel by sacaCampos. It is null until the first read, and
     * ponerCampos does nothing while it stays null.
     */
    private gnp.pe.ModeloDatos.Kpergipe registroIdPersonal = null;
	private gnp.pe.componentes.PePanelIdPersonalRol ivjPePanelIdPersonalRol = null;

    /**
     * Runs initialize, which wires the listeners and installs the work area. The widgets
     * themselves are built lazily while that wiring calls their getters.
     */
    public PEPruebaIdPersonal() {
        super();
        initialize();
    }

    /**
     * Passes the argument to the superclass only. initialize is not called on this path, so no
     * listeners are registered and no work area is set.
     */
    public PEPruebaIdPersonal(String p1) {
        super(p1);
    }

    /**
     * Handler for 'Establecer Datos': writes the stored record back into the panel via
     * ponerCampos.
     */
    private void connEtoM1(gnp.ae.presentacion.ClickEvent arg1) {
        try {
            //PEPruebaIdPersonal provides method ponerCampos()
            ponerCampos();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Clicking Deshabilita clears Habilita (state 0). Together with connEtoM4 and connEtoM7 this
     * completes the manual toggle for that button.
     */
    private void connEtoM10(java.awt.event.MouseEvent arg1) {
        try {
            this.getAqRadioButtonHabilita().setState(0);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handler for 'Búsq. Ext. Obligatoria': mode 'E' with the flag true. connEtoM12 differs only
     * in passing false, for the 'No Obligatoria' button.
     */
    private void connEtoM11(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().setModo('E', true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoM12(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().setModo('E', false);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handler for 'Consulta': selects mode 'C' with no flag argument.
     */
    private void connEtoM13(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().setModo('C');
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handler for 'Alta': selects mode 'A'.
     */
    private void connEtoM14(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().setModo('A');
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handler for 'Modificación': selects mode 'M'.
     */
    private void connEtoM15(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().setModo('M');
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handler for 'Búsq. Normal': selects mode 'N'.
     */
    private void connEtoM16(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().setModo('N');
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Passes the code label's text, '0000000030' as set in getAqLabelCodFiliac, to the panel and
     * returns the int it reports. If the call throws, handleException swallows it and 0 is
     * returned. handleClick ignores the result either way.
     */
    private int connEtoM2(gnp.ae.presentacion.ClickEvent arg1) {
        int ivjResult = 0;
        try {
            //PePanelIdPersonal provides method rellenaConCodFiliacion(String)
            ivjResult = this.getPePanelIdPersonal1().rellenaConCodFiliacion(this.getAqLabelCodFiliac().getText());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjResult;
    }

    /**
     * Clicking Habilita enables the panel's fields; connEtoM4 is the Deshabilita counterpart that
     * passes false.
     */
    private void connEtoM3(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().habilitarCampos(true);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoM4(java.awt.event.MouseEvent arg1) {
        try {
            this.getPePanelIdPersonal1().habilitarCampos(false);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Handler for 'Obtener Datos'. Any failure in sacaCampos ends here silently, including a null
     * record from obtenerCampos, and leaves some or all output labels unchanged.
     */
    private void connEtoM5(gnp.ae.presentacion.ClickEvent arg1) {
        try {
            //PEPruebaIdPersonal provides method  sacaCampos()
            sacaCampos();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Marks Habilita selected (state 1) after its own click, since no option group does this for
     * it.
     */
    private void connEtoM6(java.awt.event.MouseEvent arg1) {
        try {
            this.getAqRadioButtonHabilita().setState(1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Marks Deshabilita selected (state 1) after its own click.
     */
    private void connEtoM7(java.awt.event.MouseEvent arg1) {
        try {
            this.getAqRadioButtonHabilita1().setState(1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * The abandon button closes the window through the inherited cerrar.
     */
    private void connEtoM8(java.awt.event.MouseEvent arg1) {
        try {
            this.cerrar();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Clicking Habilita clears Deshabilita (state 0), the mirror of connEtoM10.
     */
    private void connEtoM9(java.awt.event.MouseEvent arg1) {
        try {
            this.getAqRadioButtonHabilita1().setState(0);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Calling getJPanel1 here builds the whole widget tree, which is then installed as the
     * window's work area. initConnections runs this step last.
     */
    private void connPtoP1SetTarget() {
        try {
            this.setAreaTrabajo(getJPanel1());
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * The getters below share one pattern: build on first call, set the name and position, then
     * cache the widget in the field. If the constructor throws, the field stays null, the getter
     * returns null and the next call tries again. If a later setter throws, the partly configured
     * widget is kept.
     */
    private gnp.ae.presentacion.AqBotonAbandonar getAqBotonAbandonar1() {
        if (ivjAqBotonAbandonar1 == null) {
            try {
                ivjAqBotonAbandonar1 = new gnp.ae.presentacion.AqBotonAbandonar();
                ivjAqBotonAbandonar1.setName("AqBotonAbandonar1");
                // Only the location is set; the size comes from the component itself.
                ivjAqBotonAbandonar1.setLocation(663, 401);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqBotonAbandonar1;
    }

    private gnp.ae.presentacion.AqGroupBox getAqGroupBox1() {
        if (ivjAqGroupBox1 == null) {
            try {
                ivjAqGroupBox1 = new gnp.ae.presentacion.AqGroupBox();
                ivjAqGroupBox1.setName("AqGroupBox1");
                // Frames most of the work area. getJPanel1 adds it after the controls it
                // surrounds.
                ivjAqGroupBox1.setBounds(11, 107, 726, 293);
                ivjAqGroupBox1.setTitle("Caja de Pruebas ");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqGroupBox1;
    }

    private gnp.ae.presentacion.AqLabel getAqLabel1() {
        if (ivjAqLabel1 == null) {
            try {
                ivjAqLabel1 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabel1.setName("AqLabel1");
                ivjAqLabel1.setBorder(new javax.swing.border.EtchedBorder());
                // initialize hides this caption right after construction, so it is not shown by
                // default.
                ivjAqLabel1.setText("Componente gnp.pe.PePanelIdPersonal en modo Búsqueda Extendida (gnp.pe.comun.PECtes.MODOBUSQE)");
                ivjAqLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
                ivjAqLabel1.setFont(new java.awt.Font("sansserif", 1, 12));
                ivjAqLabel1.setBounds(10, 7, 723, 25);
                ivjAqLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabel1;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelCodFiliac() {
        if (ivjAqLabelCodFiliac == null) {
            try {
                ivjAqLabelCodFiliac = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelCodFiliac.setName("AqLabelCodFiliac");
                ivjAqLabelCodFiliac.setText("0000001500");
                ivjAqLabelCodFiliac.setBackground(java.awt.Color.white);
                ivjAqLabelCodFiliac.setBounds(468, 158, 117, 25);
                ivjAqLabelCodFiliac.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                // This second setText overrides the earlier one, so the label reads '0000000030',
                // and that is the code connEtoM2 sends.
                ivjAqLabelCodFiliac.setText("0000000030");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelCodFiliac;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelEstadoComponente() {
        if (ivjAqLabelEstadoComponente == null) {
            try {
                ivjAqLabelEstadoComponente = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelEstadoComponente.setName("AqLabelEstadoComponente");
                // Shows this bare prefix until the first state notification, when
                // notificacionCambioEstado replaces it with 'Estado componente: ' plus the panel's
                // state.
                ivjAqLabelEstadoComponente.setText("Estado componente");
                ivjAqLabelEstadoComponente.setBounds(182, 168, 124, 13);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelEstadoComponente;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelEstadoModoBusqE1() {
        if (ivjAqLabelEstadoModoBusqE1 == null) {
            try {
                ivjAqLabelEstadoModoBusqE1 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelEstadoModoBusqE1.setName("AqLabelEstadoModoBusqE1");
                ivjAqLabelEstadoModoBusqE1.setText("Estado ");
                ivjAqLabelEstadoModoBusqE1.setBounds(33, 131, 145, 25);
                ivjAqLabelEstadoModoBusqE1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelEstadoModoBusqE1;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelEstadoModoBusqE2() {
        if (ivjAqLabelEstadoModoBusqE2 == null) {
            try {
                ivjAqLabelEstadoModoBusqE2 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelEstadoModoBusqE2.setName("AqLabelEstadoModoBusqE2");
                // Placeholder that notificacionCambioEstado replaces with one of four state names.
                ivjAqLabelEstadoModoBusqE2.setText("--------");
                ivjAqLabelEstadoModoBusqE2.setBounds(33, 158, 144, 25);
                ivjAqLabelEstadoModoBusqE2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelEstadoModoBusqE2;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelSacaDatos() {
        if (ivjAqLabelSacaDatos == null) {
            try {
                ivjAqLabelSacaDatos = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelSacaDatos.setName("AqLabelSacaDatos");
                // First of seven output labels stacked in column x=310 under 'Obtener Datos'.
                // sacaCampos fills them top to bottom, from y=158 to y=318, one per record field.
                ivjAqLabelSacaDatos.setText("--------");
                ivjAqLabelSacaDatos.setBounds(310, 158, 138, 25);
                ivjAqLabelSacaDatos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelSacaDatos;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelSacaDatos1() {
        if (ivjAqLabelSacaDatos1 == null) {
            try {
                ivjAqLabelSacaDatos1 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelSacaDatos1.setName("AqLabelSacaDatos1");
                ivjAqLabelSacaDatos1.setText("--------");
                ivjAqLabelSacaDatos1.setBounds(310, 183, 138, 25);
                ivjAqLabelSacaDatos1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelSacaDatos1;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelSacaDatos11() {
        if (ivjAqLabelSacaDatos11 == null) {
            try {
                ivjAqLabelSacaDatos11 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelSacaDatos11.setName("AqLabelSacaDatos11");
                ivjAqLabelSacaDatos11.setText("--------");
                ivjAqLabelSacaDatos11.setBounds(310, 210, 138, 25);
                ivjAqLabelSacaDatos11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelSacaDatos11;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelSacaDatos111() {
        if (ivjAqLabelSacaDatos111 == null) {
            try {
                ivjAqLabelSacaDatos111 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelSacaDatos111.setName("AqLabelSacaDatos111");
                ivjAqLabelSacaDatos111.setText("--------");
                ivjAqLabelSacaDatos111.setBounds(310, 237, 138, 25);
                ivjAqLabelSacaDatos111.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelSacaDatos111;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelSacaDatos1111() {
        if (ivjAqLabelSacaDatos1111 == null) {
            try {
                ivjAqLabelSacaDatos1111 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelSacaDatos1111.setName("AqLabelSacaDatos1111");
                ivjAqLabelSacaDatos1111.setText("--------");
                ivjAqLabelSacaDatos1111.setBounds(310, 264, 138, 25);
                ivjAqLabelSacaDatos1111.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelSacaDatos1111;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelSacaDatos11111() {
        if (ivjAqLabelSacaDatos11111 == null) {
            try {
                ivjAqLabelSacaDatos11111 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelSacaDatos11111.setName("AqLabelSacaDatos11111");
                ivjAqLabelSacaDatos11111.setText("--------");
                ivjAqLabelSacaDatos11111.setBounds(310, 290, 138, 25);
                ivjAqLabelSacaDatos11111.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelSacaDatos11111;
    }

    private gnp.ae.presentacion.AqLabel getAqLabelSacaDatos111111() {
        if (ivjAqLabelSacaDatos111111 == null) {
            try {
                ivjAqLabelSacaDatos111111 = new gnp.ae.presentacion.AqLabel();
                ivjAqLabelSacaDatos111111.setName("AqLabelSacaDatos111111");
                ivjAqLabelSacaDatos111111.setText("--------");
                ivjAqLabelSacaDatos111111.setBounds(310, 318, 138, 25);
                ivjAqLabelSacaDatos111111.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqLabelSacaDatos111111;
    }

    private gnp.ae.presentacion.AqOptionGroup getAqOptionGroup1() {
        if (ivjAqOptionGroup1 == null) {
            try {
                ivjAqOptionGroup1 = new gnp.ae.presentacion.AqOptionGroup();
                ivjAqOptionGroup1.setName("AqOptionGroup1");
                // Its bounds cover the Habilita/Deshabilita pair, but those buttons are added to
                // the work panel, not to this group.
                ivjAqOptionGroup1.setBounds(601, 130, 112, 63);
                ivjAqOptionGroup1.setTitle("");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqOptionGroup1;
    }

    private gnp.ae.presentacion.AqOptionGroup getAqOptionGroup11() {
        if (ivjAqOptionGroup11 == null) {
            try {
                ivjAqOptionGroup11 = new gnp.ae.presentacion.AqOptionGroup();
                ivjAqOptionGroup11.setName("AqOptionGroup11");
                ivjAqOptionGroup11.setBounds(34, 196, 177, 173);
                ivjAqOptionGroup11.setTitle("Modo de Operación :");
                // Gathers the six mode buttons under the 'Modo de Operación' title. getJPanel1
                // also adds each button to the work panel individually.
                ivjAqOptionGroup11.add(getAqRadioButtonBusqEO());
                ivjAqOptionGroup11.add(getAqRadioButtonBusqEO1());
                ivjAqOptionGroup11.add(getAqRadioButtonBusqEO11());
                ivjAqOptionGroup11.add(getAqRadioButtonBusqEO111());
                ivjAqOptionGroup11.add(getAqRadioButtonBusqEO1111());
                ivjAqOptionGroup11.add(getAqRadioButtonBusqEO11111());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqOptionGroup11;
    }

    /**
     * This button is a ClickListener source; handleClick routes it to connEtoM1.
     */
    private gnp.ae.presentacion.AqPushButton getAqPushButtonCargaDatos() {
        if (ivjAqPushButtonCargaDatos == null) {
            try {
                ivjAqPushButtonCargaDatos = new gnp.ae.presentacion.AqPushButton();
                ivjAqPushButtonCargaDatos.setName("AqPushButtonCargaDatos");
                ivjAqPushButtonCargaDatos.setText("Establecer Datos");
                ivjAqPushButtonCargaDatos.setBounds(195, 131, 98, 25);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqPushButtonCargaDatos;
    }

    private gnp.ae.presentacion.AqPushButton getAqPushButtonObtener() {
        if (ivjAqPushButtonObtener == null) {
            try {
                ivjAqPushButtonObtener = new gnp.ae.presentacion.AqPushButton();
                ivjAqPushButtonObtener.setName("AqPushButtonObtener");
                ivjAqPushButtonObtener.setText("Obtener Datos");
                ivjAqPushButtonObtener.setBounds(310, 131, 138, 25);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqPushButtonObtener;
    }

    private gnp.ae.presentacion.AqPushButton getAqPushButtonRellenaCodFiliac() {
        if (ivjAqPushButtonRellenaCodFiliac == null) {
            try {
                ivjAqPushButtonRellenaCodFiliac = new gnp.ae.presentacion.AqPushButton();
                ivjAqPushButtonRellenaCodFiliac.setName("AqPushButtonRellenaCodFiliac");
                ivjAqPushButtonRellenaCodFiliac.setText("Rellena con C.Filiación");
                ivjAqPushButtonRellenaCodFiliac.setBounds(467, 131, 118, 25);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqPushButtonRellenaCodFiliac;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonBusqEO() {
        if (ivjAqRadioButtonBusqEO == null) {
            try {
                ivjAqRadioButtonBusqEO = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonBusqEO.setName("AqRadioButtonBusqEO");
                ivjAqRadioButtonBusqEO.setBounds(42, 237, 158, 25);
                ivjAqRadioButtonBusqEO.setLabel("Búsq. Ext. No Obligatoria");
                // Starts selected (state 1) while 'Obligatoria' starts at 0. No setModo call is
                // made at startup, so this selection is only visual until a mode button is
                // clicked.
                ivjAqRadioButtonBusqEO.setState(1);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonBusqEO;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonBusqEO1() {
        if (ivjAqRadioButtonBusqEO1 == null) {
            try {
                ivjAqRadioButtonBusqEO1 = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonBusqEO1.setName("AqRadioButtonBusqEO1");
                ivjAqRadioButtonBusqEO1.setBounds(42, 261, 157, 25);
                ivjAqRadioButtonBusqEO1.setLabel("Consulta");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonBusqEO1;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonBusqEO11() {
        if (ivjAqRadioButtonBusqEO11 == null) {
            try {
                ivjAqRadioButtonBusqEO11 = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonBusqEO11.setName("AqRadioButtonBusqEO11");
                ivjAqRadioButtonBusqEO11.setBounds(42, 288, 159, 25);
                ivjAqRadioButtonBusqEO11.setLabel("Alta");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonBusqEO11;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonBusqEO111() {
        if (ivjAqRadioButtonBusqEO111 == null) {
            try {
                ivjAqRadioButtonBusqEO111 = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonBusqEO111.setName("AqRadioButtonBusqEO111");
                ivjAqRadioButtonBusqEO111.setBounds(42, 312, 157, 25);
                ivjAqRadioButtonBusqEO111.setLabel("Modificación");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonBusqEO111;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonBusqEO1111() {
        if (ivjAqRadioButtonBusqEO1111 == null) {
            try {
                ivjAqRadioButtonBusqEO1111 = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonBusqEO1111.setName("AqRadioButtonBusqEO1111");
                ivjAqRadioButtonBusqEO1111.setBounds(42, 338, 151, 25);
                ivjAqRadioButtonBusqEO1111.setLabel("Búsq. Normal");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonBusqEO1111;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonBusqEO11111() {
        if (ivjAqRadioButtonBusqEO11111 == null) {
            try {
                ivjAqRadioButtonBusqEO11111 = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonBusqEO11111.setName("AqRadioButtonBusqEO11111");
                // Placed at y=213, above 'No Obligatoria' at y=237, so it is the top entry of the
                // list even though its name ends the series.
                ivjAqRadioButtonBusqEO11111.setBounds(42, 213, 162, 25);
                ivjAqRadioButtonBusqEO11111.setLabel("Búsq. Ext. Obligatoria");
                ivjAqRadioButtonBusqEO11111.setState(0);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonBusqEO11111;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonHabilita() {
        if (ivjAqRadioButtonHabilita == null) {
            try {
                ivjAqRadioButtonHabilita = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonHabilita.setName("AqRadioButtonHabilita");
                ivjAqRadioButtonHabilita.setBounds(606, 136, 100, 25);
                ivjAqRadioButtonHabilita.setLabel("Habilita");
                // Starts selected, but no habilitarCampos call is made at startup, so the panel's
                // fields stay in their own default state until one of the pair is clicked.
                ivjAqRadioButtonHabilita.setState(1);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonHabilita;
    }

    private gnp.ae.presentacion.AqRadioButton getAqRadioButtonHabilita1() {
        if (ivjAqRadioButtonHabilita1 == null) {
            try {
                ivjAqRadioButtonHabilita1 = new gnp.ae.presentacion.AqRadioButton();
                ivjAqRadioButtonHabilita1.setName("AqRadioButtonHabilita1");
                ivjAqRadioButtonHabilita1.setBounds(607, 161, 99, 25);
                ivjAqRadioButtonHabilita1.setLabel("Deshabilita");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjAqRadioButtonHabilita1;
    }

    private static void getBuilderData() {
    }

    private javax.swing.JPanel getJPanel1() {
        if (ivjJPanel1 == null) {
            try {
                ivjJPanel1 = new javax.swing.JPanel();
                ivjJPanel1.setName("JPanel1");
                // With a null layout, each child is positioned only by its own setBounds or
                // setLocation, and the children's coordinates are relative to this panel.
                ivjJPanel1.setLayout(null);
                ivjJPanel1.setBounds(12, 49, 753, 432);
                // These calls to getJPanel1 happen inside its own build. The field is already
                // assigned above, so they return it instead of recursing. Components already
                // created by initConnections are reused, not rebuilt.
                getJPanel1().add(getPePanelIdPersonal1(), getPePanelIdPersonal1().getName());
                getJPanel1().add(getAqLabel1(), getAqLabel1().getName());
                getJPanel1().add(getAqLabelEstadoModoBusqE1(), getAqLabelEstadoModoBusqE1().getName());
                getJPanel1().add(getAqLabelEstadoModoBusqE2(), getAqLabelEstadoModoBusqE2().getName());
                getJPanel1().add(getAqPushButtonCargaDatos(), getAqPushButtonCargaDatos().getName());
                getJPanel1().add(getAqPushButtonObtener(), getAqPushButtonObtener().getName());
                getJPanel1().add(getAqPushButtonRellenaCodFiliac(), getAqPushButtonRellenaCodFiliac().getName());
                getJPanel1().add(getAqLabelCodFiliac(), getAqLabelCodFiliac().getName());
                getJPanel1().add(getAqLabelSacaDatos(), getAqLabelSacaDatos().getName());
                getJPanel1().add(getAqRadioButtonHabilita(), getAqRadioButtonHabilita().getName());
                getJPanel1().add(getAqRadioButtonHabilita1(), getAqRadioButtonHabilita1().getName());
                getJPanel1().add(getAqOptionGroup1(), getAqOptionGroup1().getName());
                getJPanel1().add(getAqBotonAbandonar1(), getAqBotonAbandonar1().getName());
                getJPanel1().add(getAqLabelSacaDatos1(), getAqLabelSacaDatos1().getName());
                getJPanel1().add(getAqLabelSacaDatos11(), getAqLabelSacaDatos11().getName());
                getJPanel1().add(getAqLabelSacaDatos111(), getAqLabelSacaDatos111().getName());
                getJPanel1().add(getAqLabelSacaDatos1111(), getAqLabelSacaDatos1111().getName());
                getJPanel1().add(getAqLabelSacaDatos11111(), getAqLabelSacaDatos11111().getName());
                getJPanel1().add(getAqLabelSacaDatos111111(), getAqLabelSacaDatos111111().getName());
                getJPanel1().add(getAqRadioButtonBusqEO(), getAqRadioButtonBusqEO().getName());
                getJPanel1().add(getAqRadioButtonBusqEO1(), getAqRadioButtonBusqEO1().getName());
                getJPanel1().add(getAqRadioButtonBusqEO11(), getAqRadioButtonBusqEO11().getName());
                getJPanel1().add(getAqRadioButtonBusqEO111(), getAqRadioButtonBusqEO111().getName());
                getJPanel1().add(getAqRadioButtonBusqEO1111(), getAqRadioButtonBusqEO1111().getName());
                getJPanel1().add(getAqRadioButtonBusqEO11111(), getAqRadioButtonBusqEO11111().getName());
                getJPanel1().add(getAqOptionGroup11(), getAqOptionGroup11().getName());
                getJPanel1().add(getPEComponenteDomiciliacionBancaria1(), getPEComponenteDomiciliacionBancaria1().getName());
                getJPanel1().add(getPEPanelBusqDom1(), getPEPanelBusqDom1().getName());
                getJPanel1().add(getAqLabelEstadoComponente(), getAqLabelEstadoComponente().getName());
                // Added after the controls it encloses. Swing paints lower-index children on top,
                // so the group box lies behind them.
                getJPanel1().add(getAqGroupBox1(), getAqGroupBox1().getName());
                getJPanel1().add(getPePanelIdPersonalRol(), getPePanelIdPersonalRol().getName());
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel1;
    }

    private gnp.pe.componentes.PEComponenteDomiciliacionBancaria getPEComponenteDomiciliacionBancaria1() {
        if (ivjPEComponenteDomiciliacionBancaria1 == null) {
            try {
                ivjPEComponenteDomiciliacionBancaria1 = new gnp.pe.componentes.PEComponenteDomiciliacionBancaria();
                ivjPEComponenteDomiciliacionBancaria1.setName("PEComponenteDomiciliacionBancaria1");
                ivjPEComponenteDomiciliacionBancaria1.setLocation(504, 282);
                // Created in a fixed mode here; initConnections later links it to the identity
                // panel.
                ivjPEComponenteDomiciliacionBancaria1.setModoComponente('M');
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPEComponenteDomiciliacionBancaria1;
    }

    private gnp.pe.componentes.PEPanelBusqDom getPEPanelBusqDom1() {
        if (ivjPEPanelBusqDom1 == null) {
            try {
                ivjPEPanelBusqDom1 = new gnp.pe.componentes.PEPanelBusqDom();
                ivjPEPanelBusqDom1.setName("PEPanelBusqDom1");
                ivjPEPanelBusqDom1.setLocation(236, 345);
                // Also created in a fixed mode and linked to the identity panel in
                // initConnections.
                ivjPEPanelBusqDom1.setModo('B', 4);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPEPanelBusqDom1;
    }

    private gnp.pe.componentes.PePanelIdPersonal getPePanelIdPersonal1() {
        if (ivjPePanelIdPersonal1 == null) {
            try {
                ivjPePanelIdPersonal1 = new gnp.pe.componentes.PePanelIdPersonal();
                ivjPePanelIdPersonal1.setName("PePanelIdPersonal1");
                // Only the location is set; the panel's size comes from its own class.
                ivjPePanelIdPersonal1.setLocation(14, 43);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPePanelIdPersonal1;
    }

    /**
     * Tests each source with a separate if rather than else-if. Each click still reaches only one
     * handler here because the three buttons are distinct objects.
     */
    public void handleClick(gnp.ae.presentacion.ClickEvent clickEvent) {
        if (clickEvent.getSource() == getAqPushButtonCargaDatos()) 
            connEtoM1(clickEvent);
        if (clickEvent.getSource() == getAqPushButtonObtener()) 
            connEtoM5(clickEvent);
        if (clickEvent.getSource() == getAqPushButtonRellenaCodFiliac()) 
            connEtoM2(clickEvent);
    }

    /**
     * Every matching if runs, so one click fans out to several handlers. Clicking Habilita runs
     * connEtoM3 (enable fields), connEtoM6 (Habilita to state 1) and connEtoM9 (Deshabilita to
     * state 0), in that order. Clicking Deshabilita runs connEtoM4, connEtoM7 and connEtoM10 in
     * the same mirrored way.
     */
    public void mouseClicked(java.awt.event.MouseEvent mouseEvent) {
        if (mouseEvent.getSource() == getAqRadioButtonHabilita()) 
            connEtoM3(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonHabilita1()) 
            connEtoM4(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonHabilita()) 
            connEtoM6(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonHabilita1()) 
            connEtoM7(mouseEvent);
        if (mouseEvent.getSource() == getAqBotonAbandonar1()) 
            connEtoM8(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonHabilita()) 
            connEtoM9(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonHabilita1()) 
            connEtoM10(mouseEvent);
        // From here on, each mode button maps to exactly one setModo call.
        if (mouseEvent.getSource() == getAqRadioButtonBusqEO11111()) 
            connEtoM11(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonBusqEO()) 
            connEtoM12(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonBusqEO1()) 
            connEtoM13(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonBusqEO11()) 
            connEtoM14(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonBusqEO111()) 
            connEtoM15(mouseEvent);
        if (mouseEvent.getSource() == getAqRadioButtonBusqEO1111()) 
            connEtoM16(mouseEvent);
    }

    /**
     * Required by MouseListener; only clicks are acted on, so this and the three methods below do
     * nothing.
     */
    public void mouseEntered(java.awt.event.MouseEvent mouseEvent) {
        return;
    }

    public void mouseExited(java.awt.event.MouseEvent mouseEvent) {
        return;
    }

    public void mousePressed(java.awt.event.MouseEvent mouseEvent) {
        return;
    }

    public void mouseReleased(java.awt.event.MouseEvent mouseEvent) {
        return;
    }

    /**
     * Acts only when the event's group matches the identity panel's group; other notifications
     * leave both labels alone. The modo argument is not used. For an estado value outside 1 to 4,
     * the component label is still updated but the state label keeps its previous text.
     */
    public void notificacionCambioEstado(gnp.ae.presentacion.AqEventoObservador evento, String grupoEvento, int estado, int modo) {
        if (grupoEvento == getPePanelIdPersonal1().getGrupo()) {
            // Reads the state from the panel itself, not from the estado argument.
            getAqLabelEstadoComponente().setText("Estado componente: " + getPePanelIdPersonal1().getEstado());
            switch (estado) {
                case 1 : {
                    getAqLabelEstadoModoBusqE2().setText("Pendiente_Validar");
                    break;
                }
                case 2 : {
                    getAqLabelEstadoModoBusqE2().setText("Ok");
                    break;
                }
                case 3 : {
                    getAqLabelEstadoModoBusqE2().setText("Error");
                    break;
                }
                case 4 : {
                    getAqLabelEstadoModoBusqE2().setText("Pendiente_Rellenar");
                    break;
                }
            }
        }
    }

    /**
     * Does nothing until sacaCampos has stored a record, so pressing 'Establecer Datos' before
     * 'Obtener Datos' changes nothing.
     */
    public void ponerCampos() {
        if (registroIdPersonal != null)
            this.getPePanelIdPersonal1().establecerCampos(registroIdPersonal);
    }

    public void sacaCampos() {
        // Replaces the stored record before anything is shown. If obtenerCampos returns null, the
        // next line throws; connEtoM5 swallows that, and registroIdPersonal is left null.
        registroIdPersonal = this.getPePanelIdPersonal1().obtenerCampos();
        // Seven getters fill the seven labels top to bottom. Changing which fields are shown means
        // changing this list and the labels together.
        this.getAqLabelSacaDatos().setText(registroIdPersonal.getCdfiliac());
        this.getAqLabelSacaDatos1().setText(registroIdPersonal.getTctidonc());
        this.getAqLabelSacaDatos11().setText(registroIdPersonal.getCdidfisc());
        this.getAqLabelSacaDatos111().setText(registroIdPersonal.getTcpefiju());
        this.getAqLabelSacaDatos1111().setText(registroIdPersonal.getDnap1rzs());
        this.getAqLabelSacaDatos11111().setText(registroIdPersonal.getDnap2rzs());
        this.getAqLabelSacaDatos111111().setText(registroIdPersonal.getDnnomrzs());
    }

    /**
     * Every connEtoM method and lazy getter reports here. A failure therefore shows only as a
     * missing widget or as an action with no visible effect.
     */
    private void handleException(Throwable exception) {
        // exceptions are silently ignored
    }

    /**
     * Listeners and associations are set up first, and connPtoP1SetTarget runs last. The getters
     * used here create their widgets early, and getJPanel1 later adds those same cached instances
     * to the panel.
     */
    private void initConnections() {
        getAqPushButtonCargaDatos().addClickListener(this);
        getAqRadioButtonHabilita().addMouseListener(this);
        getAqRadioButtonHabilita1().addMouseListener(this);
        getAqPushButtonObtener().addClickListener(this);
        getAqBotonAbandonar1().addMouseListener(this);
        getAqPushButtonRellenaCodFiliac().addClickListener(this);
        // Registers the PEPanelBusqDom and PEComponenteDomiciliacionBancaria instances with the
        // identity panel. The lazy getters ensure these are the same objects later placed in the
        // work panel.
        getPePanelIdPersonal1().addComponenteAsociado(getPEPanelBusqDom1());
        getPePanelIdPersonal1().addComponenteAsociado(getPEComponenteDomiciliacionBancaria1());
        getAqRadioButtonBusqEO11111().addMouseListener(this);
        getAqRadioButtonBusqEO().addMouseListener(this);
        getAqRadioButtonBusqEO1().addMouseListener(this);
        getAqRadioButtonBusqEO11().addMouseListener(this);
        getAqRadioButtonBusqEO111().addMouseListener(this);
        getAqRadioButtonBusqEO1111().addMouseListener(this);
        connPtoP1SetTarget();
    }

    private void initialize() {
        setName("PEPruebaIdPersonal");
        // 160 by 120 is the window's own size, which main copies to the frame. The 753 by 432 work
        // panel is larger than that.
        setSize(160, 120);
        initConnections();
        // Both the caption and the identity panel start hidden, and the buttons still act on the
        // hidden panel.
        getAqLabel1().setVisible(false);
        getPePanelIdPersonal1().setVisible(false);
    }

    /**
     * main entrypoint - starts the component when it is run as an application
     * @param args java.lang.String[]
     */
    public static void main(String[] args) {
        try {
            // For a standalone launch, the window is wrapped in a plain JFrame and added under the
            // 'Center' constraint.
            javax.swing.JFrame aFrame =  new javax.swing.JFrame();
            PEPruebaIdPersonal aPruebaIdPersonal =  new PEPruebaIdPersonal();
            aFrame.getContentPane().add("Center", aPruebaIdPersonal);
            // The frame takes the 160 by 120 size set in initialize.
            aFrame.setSize(aPruebaIdPersonal.getSize());
            aFrame.setVisible(true);
        } catch (Throwable exception) {
            // The message goes to standard error, but the stack trace goes to standard output.
            System.err.println("Exception occurred in main() of PRUEBAS.VentanaPruebaIdPersonal");
            exception.printStackTrace(System.out);
        }
    }

	/**
	 * Built and added to the work panel at (10, 8), but initConnections gives it no listeners or
	 * associations.
	 */
	private gnp.pe.componentes.PePanelIdPersonalRol getPePanelIdPersonalRol() {
		if (ivjPePanelIdPersonalRol == null) {
			try {
				ivjPePanelIdPersonalRol = new gnp.pe.componentes.PePanelIdPersonalRol();
				ivjPePanelIdPersonalRol.setName("PePanelIdPersonalRol");
				ivjPePanelIdPersonalRol.setLocation(10, 8);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPePanelIdPersonalRol;
	}
}
