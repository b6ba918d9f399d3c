/*
 * A masked text field for tax and personal identifiers that picks its input mask and its
 * validation rule from a one-letter type code. setTipoNif stores the code and applies the matching
 * mask, and maskaraCEE turns a three-letter country code into one of the letters A, B, D, G or H.
 * Losing focus runs validarIdMex and pressing Enter runs validarNif; both read the text, reset the
 * error flag and dispatch on the type to a validarIdFisc* method or SinValidar. Several checks
 * first defer to the general-data panel found three containers up.
 */
package gnp.pe.componentes;

import gnp.ae.presentacion.AqTextField;
import gnp.pe.cliente.PEPanelAltaMttoPersonas;
import gnp.pe.cliente.PEPanelDatGenFi;
import gnp.pe.cliente.PEPanelDatGenJu;
import gnp.pe.comun.PEUtilidades;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;

public class PENif extends AqTextField {

	/**
	 * Only stored and returned here; maskaraCEE takes its country code as an argument and does not
	 * read this field.
	 */
	public String paisCEE;
	/**
	 * Mask patterns handed to setMask by setTipoNif; MaskNUM serves both 'S' and 'F'.
	 */
	private String MaskFMIFE = "UUUUUU@@@@@@@@U@@@";
	private String MaskFMCURP = "UUUU@@@@@@UUUUUU^@";
	private String MaskMMRFC = "***@@@@@@\\-^^^";
	private String MaskFMRFC = "UUUU@@@@@@\\-^^^";
	private String MaskNUM = "@@@@@@@@@@";
	private String MaskCAR = "^^^^^^^^^^^^";
	private String MaskJCG = "^^^^^^^^^^^^^^^^^^^^";

	/**
	 * Starts as 'I', so a new field gets MaskFMIFE through the setTipoNif call in initialize.
	 */
	private char tipoNif = 'I';
	/**
	 * Set to true only by setErroneo and reset at the start of validarIdMex and validarNif; paths
	 * that end in an exception set state 3 but leave it false.
	 */
	private boolean error = false;

	public PENif() {
		super();
		initialize();
	}

	public void focusGained(FocusEvent event) {
		super.focusGained(event);
		// Leaves the caret at the start with nothing selected after the inherited focus handling.
		super.select(0, 0);
	}

	public void focusLost(FocusEvent event) {
		// Blank text skips validation: state 4 when the field is required, otherwise state 2.
		if (!isClear()) {
			validarIdMex();
		} else {
			if (isRequerido()) {
				setEstado(4);
			} else {
				setEstado(2);
			}
			this.validate();
			this.repaint();
		}
	}

	public boolean getError() {
		return error;
	}

	public String getPaisCEE() {
		return paisCEE;
	}

	public char getTipoNif() {
		return tipoNif;
	}

	private void handleException(Throwable exception) {
	}

	private void initialize() {
		try {
			setName("PENif");
			setCasePolicy("UPPERCASE");
			setSize(95, 24);
		} catch (Throwable exception) {
			handleException(exception);
		}
		// Captures the text before setTipoNif applies the default mask.
		this.formatoInicial = this.getText();
		// The field initializer does not apply a mask, so this call is needed to install the one
		// for 'I'.
		setTipoNif(tipoNif);

	}

	public boolean isClear() {
		// Text counts as clear only when it equals one of these exact blank patterns or is empty;
		// a single non-blank character anywhere makes it not clear.
		if ((getText().compareTo("                  ") != 0)
				&& (getText().compareTo("          -   ") != 0)
				&& (getText().compareTo("         -   ") != 0)
				&& (getText().compareTo("         ") != 0)
				&& (getText().compareTo("            ") != 0)
				&& (getText().compareTo("") != 0)) {
			return false;
		} else {
			return true;
		}

	}

	public void keyPressed(KeyEvent event) {
		super.keyPressed(event);

		// Key code 10 is Enter. This path uses validarNif, which checks the letters validarIdMex
		// handles on focus loss the same way and also knows the CEE letters set by maskaraCEE.
		if (event.getKeyCode() == 10) {
			if (!isClear())
				validarNif();
			else {
				if (isRequerido()) {
					setEstado(4);
				} else {
					setEstado(2);
				}
			}
		}
	}

	/**
	 * Standalone demo that shows one field in a frame sized to it.
	 */
	public static void main(String args[]) {
		try {
			javax.swing.JFrame aJFrame = new javax.swing.JFrame();
			PENif anAqNif = new PENif();
			aJFrame.getContentPane().add("Center", anAqNif);
			aJFrame.setSize(anAqNif.getSize());
			aJFrame.setVisible(true);
		} catch (Throwable exception) {
			System.err
					.println("Exception occurred in main() of gnp.ae.componentes.AqNif");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Unknown codes leave tipoNif and the mask unchanged, and a null id throws. Both "NDL" and
	 * "NLD" map to 'H'. The letters set here hit the default case of setTipoNif, so they keep the
	 * previous mask and set state 3, but the letter is still stored for validarNif.
	 */
	public void maskaraCEE(String id) {
		// tipo de id fiscal segun el paisCEE
		if ((id.compareTo("DEU")) == 0 || (id.compareTo("AUT")) == 0
				|| (id.compareTo("BEL")) == 0 || (id.compareTo("PRT")) == 0) {
			setTipoNif('A');
		} else if ((id.compareTo("DNK")) == 0 || (id.compareTo("FIN")) == 0
				|| (id.compareTo("GRC")) == 0 || (id.compareTo("IRL")) == 0
				|| (id.compareTo("LUX")) == 0) {
			setTipoNif('B');
		} else if (((id.compareTo("FRA")) == 0) || ((id.compareTo("ITA")) == 0)) {
			setTipoNif('D');
		} else if ((id.compareTo("GBR")) == 0) {
			setTipoNif('G');
		} else if ((id.compareTo("NDL")) == 0 || (id.compareTo("NLD")) == 0 || (id.compareTo("SWE")) == 0) {
			setTipoNif('H');
		}
	}

	/**
	 * Beeps, marks the field with state 3 and raises the error flag.
	 */
	public void setErroneo() {
		beep();
		setEstado(3);
		error = true;
	}

	public void setPaisCEE(String paisCEE) {
		this.paisCEE = paisCEE;

	}

	/**
	 * The new letter is stored before the switch, so even an unrecognised letter becomes the
	 * active type. Only 'P' changes the string case.
	 */
	public void setTipoNif(char newTipoNif) {
		tipoNif = newTipoNif;
		switch (this.tipoNif) {
		case 'I':
			setMask(MaskFMIFE);
			break;
		case 'S':
			setMask(MaskNUM);
			break;
		case 'C':
			setMask(MaskFMCURP);
			break;
		case 'P':
			this.setStringCase(1);
			setMask(MaskCAR);
			break;
		case 'L':
			setMask(MaskFMRFC);
			break;
		case 'R':
			setMask(MaskMMRFC);
			break;
		case 'X':
			setMask(MaskJCG);
			break;
		case 'F':
			setMask(MaskNUM);
			break;
		default:
			setEstado(3);
			break;

		}
	}

	/**
	 * Ignores id: state 1 when the field is validable, otherwise state 2.
	 */
	public void SinValidar(String id) {
		try {
			if (isValidable()) {
				setEstado(1);
			} else {
				setEstado(2);
			}
		} catch (Exception e) {
			setEstado(3);
		}
	}

	public void validarIdFiscCURP(String id) {
		try {
			int resultado = 1;

			// The CURP check is delegated to tab 0 of an enclosing PEPanelAltaMttoPersonas three
			// containers up when that tab is a PEPanelDatGenFi; a result of 2 means accepted, and
			// the RFC/CURP fields are then protected.
			if (this.getParent() != null && this.getParent().getParent() != null
					&& this.getParent().getParent().getParent() != null
					&& this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas) {
				PEPanelAltaMttoPersonas pamp = (PEPanelAltaMttoPersonas) this.getParent().getParent().getParent();

				if (pamp.getAqTab().devolverPanel(0) != null && pamp.getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi) {
					if (((PEPanelDatGenFi) pamp.getAqTab().devolverPanel(0)).validarCURP() != 2) { // el CURP no es válido
						setErroneo();
						return;
					} else {
						((PEPanelDatGenFi) pamp.getAqTab().devolverPanel(0)).protegerRFC_CURP();
						resultado = 0;
					}
				}
			}

			// Without that panel, PEUtilidades.validaCURP checks the id alone, and again 2 means
			// accepted.
			if (resultado != 0) {
				if (PEUtilidades.validaCURP(id, null, null, null, null) != 2) {
					setErroneo();
					return;
				}
			}

			if (isValidable()) {
				setEstado(1);
			} else {
				setEstado(2);
			}

		} catch (Exception e) {
			setEstado(3);
		}

	}

	public void validarIdFiscFisEsp(String id) {
		try {
			int resultado = 1;
			// Digits come from characters 0 to 7 and the check letter from index 9, so index 8 is
			// skipped. Short or non-numeric input throws and ends in state 3.
			int cadenand = new Integer(id.substring(0, 8)).intValue();
			char cadenak = id.charAt(9);
			char Kfisica;

			if (cadenand == 0) {
				setErroneo();
				return;
			}

			// The remainder mod 23 selects the expected letter; for example 12345678 % 23 = 14, so
			// index 9 must be 'Z'.
			switch (cadenand % 23) {
			case 0:
				Kfisica = 'T';
				break;
			case 1:
				Kfisica = 'R';
				break;
			case 2:
				Kfisica = 'W';
				break;
			case 3:
				Kfisica = 'A';
				break;
			case 4:
				Kfisica = 'G';
				break;
			case 5:
				Kfisica = 'M';
				break;
			case 6:
				Kfisica = 'Y';
				break;
			case 7:
				Kfisica = 'F';
				break;
			case 8:
				Kfisica = 'P';
				break;
			case 9:
				Kfisica = 'D';
				break;
			case 10:
				Kfisica = 'X';
				break;
			case 11:
				Kfisica = 'B';
				break;
			case 12:
				Kfisica = 'N';
				break;
			case 13:
				Kfisica = 'J';
				break;
			case 14:
				Kfisica = 'Z';
				break;
			case 15:
				Kfisica = 'S';
				break;
			case 16:
				Kfisica = 'Q';
				break;
			case 17:
				Kfisica = 'V';
				break;
			case 18:
				Kfisica = 'H';
				break;
			case 19:
				Kfisica = 'L';
				break;
			case 20:
				Kfisica = 'C';
				break;
			case 21:
				Kfisica = 'K';
				break;
			case 22:
				Kfisica = 'E';
				break;
			default:
				Kfisica = 32;
				break;
			}
			if (Kfisica != cadenak) {
				resultado = 0;
				setErroneo();
			}

			if (resultado != 0) {
				if (isValidable()) {
					setEstado(1);
				} else {
					setEstado(2);
				}
			}

		} catch (Exception e) {
			setEstado(3);
		}

	}

	/**
	 * Requires 'X' first and a non-zero number in characters 1 to 7.
	 */
	public void validarIdFiscFisExt(String id) {
		try {
			int resultado = 1;
			char cadenaletra = id.charAt(0);
			int cadenand = new Integer(id.substring(1, 8)).intValue();

			if (cadenaletra != 'X') {
				setErroneo();
				return;
			}
			if (cadenand == 0) {
				setErroneo();
				return;
			}

			if (resultado != 0) {

				if (isValidable()) {
					setEstado(1);
				} else {
					setEstado(2);
				}
			}

		} catch (Exception e) {
			setEstado(3);
		}
	}

	public void validarIdFiscFisExtNoRes(String id) {
		try {
			// se valida el pasaporte con los datos generales de la persona física
			if (this.getParent() != null && this.getParent().getParent() != null
					&& this.getParent().getParent().getParent() != null
					&& this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas) {
				PEPanelAltaMttoPersonas pamp = (PEPanelAltaMttoPersonas) this.getParent().getParent().getParent();

				if (pamp.getAqTab().devolverPanel(0) != null && pamp.getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi) {
					if (((PEPanelDatGenFi) pamp.getAqTab().devolverPanel(0)).validarPASAPORTE() != 2) {
						setErroneo();
						return;
					}
				}
			}

			if (isValidable()) {
				setEstado(1);
			} else {
				setEstado(2);
			}

		} catch (Exception e) {
			setEstado(3);
		}

	}

	public void validarIdFiscFRFC(String id) {
		try {
			int resultado = 1;

			// Same delegation as the CURP check, using the panel's RFC validation;
			// PEUtilidades.validaRFC_Fisico is the fallback.
			if (this.getParent() != null && this.getParent().getParent() != null
					&& this.getParent().getParent().getParent() != null
					&& this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas) {
				PEPanelAltaMttoPersonas pamp = (PEPanelAltaMttoPersonas) this.getParent().getParent().getParent();

				if (pamp.getAqTab().devolverPanel(0) != null && pamp.getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi) {
					if (((PEPanelDatGenFi) pamp.getAqTab().devolverPanel(0)).validarRFC() != 2) { // el RFC no es válido
						setErroneo();
						return;
					} else {
						((PEPanelDatGenFi) pamp.getAqTab().devolverPanel(0)).protegerRFC_CURP();
						resultado = 0;
					}
				}
			}

			if (resultado != 0) {
				if (PEUtilidades.validaRFC_Fisico(id, null, null) != 2) {
					setErroneo();
					return;
				}
			}

			if (isValidable()) {
				setEstado(1);
			} else {
				setEstado(2);
			}

		} catch (Exception e) {
			setEstado(3);
		}

	}

	public void validarIdFiscIFE(String mask) {
		try {
			int resultado = 1;

			if (this.getParent() != null && this.getParent().getParent() != null
					&& this.getParent().getParent().getParent() != null
					&& this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas) {
				PEPanelAltaMttoPersonas pamp = (PEPanelAltaMttoPersonas) this.getParent().getParent().getParent();

				if (pamp.getAqTab().devolverPanel(0) != null && pamp.getAqTab().devolverPanel(0) instanceof PEPanelDatGenFi) {
					if (((PEPanelDatGenFi) pamp.getAqTab().devolverPanel(0)).validarIFE() != 2) { // el IFE no es válido
						setErroneo();
						return;
					} else {
						((PEPanelDatGenFi) pamp.getAqTab().devolverPanel(0)).protegerRFC_CURP();
					}
				}
			}

			// Example "ABCDEF80011509H123": month "01" at 8-9, day "15" at 10-11 and 'H' at 14 all
			// pass. Non-numeric month or day throws and gives state 3 without setErroneo.
			if (mask.length() != 18) {
				resultado = 0;
				setErroneo();
				return;
			}
			int mes = new Integer(mask.substring(8, 10)).intValue();

			int day = new Integer(mask.substring(10, 12)).intValue();

			char sexo = mask.charAt(14);

			if (mes < 1 || mes > 12) {
				resultado = 0;
				setErroneo();
				return;
			}

			if (day < 1 || day > 31) {
				resultado = 0;
				setErroneo();
				return;
			}

			if (sexo != 'H' && sexo != 'M') {
				resultado = 0;
				setErroneo();
				return;
			}

			if (resultado != 0) {
				if (isValidable()) {
					setEstado(1);
				} else {
					setEstado(2);
				}
			}

		} catch (Exception e) {
			setEstado(3);
		}
	}

	public void validarIdFiscJurCEEG(String id) {
		try {
			if (id == null || id.compareTo("") == 0) {
				// Error identificador fiscal incorrecto
				setErroneo();
				return;
			}
			int resultado = 1;
			try {
				// The id must parse as a long. Then only lengths 5, 9 and 12 are accepted.
				new Long(id);
			} catch (NumberFormatException e) {
				resultado = 0;
			}

			if (resultado != 0) {
				if (id.length() != 5 && id.length() != 9 && id.length() != 12) {
					// tamaño ID incorrecto
					setErroneo();
				} else {
					if (isValidable()) {
						setEstado(1);
					} else {
						setEstado(2);
					}
				}
			} else {
				// Error identificador fiscal incorrecto
				setErroneo();
			}

		} catch (Exception e) {
			setEstado(3);
		}

	}

	/**
	 * The first letter must be one of the listed cases, characters 1 to 7 a non-zero number and
	 * index 9 not a space. State 1 also needs the current state to differ from 2.
	 */
	public void validarIdFiscJuridica(String id) {
		int resultado = 1;
		try {
			char cadenaletra = id.charAt(0);
			int cadenand = new Integer(id.substring(1, 8)).intValue();
			String cadena2 = id.substring(1, 9);
			char cadenak = id.charAt(9);

			switch (cadenaletra) {
			case 'A':
			case 'B':
			case 'C':
			case 'D':
			case 'E':
			case 'F':
			case 'G':
			case 'P':
			case 'Q':
			case 'S':
			case 'H':
				if (cadenand == 0) {
					setErroneo();
					return;
				}
				if (cadenak == 32) {
					setErroneo();
					return;
				}
				if (resultado != 0) {
					if (isValidable() && getEstado() != 2) {
						setEstado(1);

					} else {
						setEstado(2);
					}
				}

				break;
			default:
				setErroneo();
				return;
			}

		} catch (Exception e) {
			setEstado(3);
		}
	}

	public void validarIdFiscRFC(String id) {
		try {
			int resultado = 1;

			if (this.getParent() != null && this.getParent().getParent() != null
					&& this.getParent().getParent().getParent() != null
					&& this.getParent().getParent().getParent() instanceof PEPanelAltaMttoPersonas) {
				PEPanelAltaMttoPersonas pamp = (PEPanelAltaMttoPersonas) this.getParent().getParent().getParent();

				// Legal-person counterpart of the RFC check: delegates to a PEPanelDatGenJu on tab
				// 0 and falls back to PEUtilidades.validaRFC_Moral.
				if (pamp.getAqTab().devolverPanel(0) != null && pamp.getAqTab().devolverPanel(0) instanceof PEPanelDatGenJu) {
					if (((PEPanelDatGenJu) pamp.getAqTab().devolverPanel(0)).validarRFC() != 2) { // el RFC no es válido
						setErroneo();
						return;
					} else {
						((PEPanelDatGenJu) pamp.getAqTab().devolverPanel(0)).protegerRFC();
						resultado = 0;
					}
				}
			}

			if (resultado != 0) {
				if (PEUtilidades.validaRFC_Moral(id, null) != 2) {
					setErroneo();
					return;
				}
			}

			if (isValidable()) {
				setEstado(1);
			} else {
				setEstado(2);
			}

		} catch (Exception e) {
			setEstado(3);
		}

	}

	public void validarIdMex() {
		PEIdFiscal parent = getParent() instanceof PEIdFiscal ? (PEIdFiscal) getParent() : null;
		try {
			String cadena = getValueText();
			// solo los tipos P y X admiten espacios
			if (((cadena.lastIndexOf(" ")) != -1) && (tipoNif != 'P') && (tipoNif != 'X')) {
				setEstado(3);
				return;
			}
			error = false;
			// Handles only I, S, C, P, L, R, X and F; 'N' and the country letters get state 3 on
			// this path.
			switch (tipoNif) {
			case 'I':
				validarIdFiscIFE(cadena);
				break;
			case 'S':
				SinValidar(cadena);
				break;
			case 'C':
				validarIdFiscCURP(cadena);
				break;
			case 'P':
				validarIdFiscFisExtNoRes(cadena);
				break;
			case 'L':
				validarIdFiscFRFC(cadena);
				break;
			case 'R':
				validarIdFiscRFC(cadena);
				break;
			case 'X':
				SinValidar(cadena);
				break;
			case 'F':
				SinValidar(cadena);
				break;
			default:
				setEstado(3);
				break;
			}

		} catch (Exception e) {
			setEstado(3);
		}
	}

	public void validarNif() {
		try {
			String cadena = getValueText();
			// Unlike validarIdMex, any space is rejected here, including for types P and X.
			if ((cadena.lastIndexOf(" ")) != -1) {
				setEstado(3);
				return;
			}
			error = false;
			// 'G' gets the numeric length check, 'N' the mod-23 letter check, and A, B, D and H
			// are accepted without checking.
			switch (tipoNif) {
			case 'A':
				SinValidar(cadena);
				break;
			case 'B':
				SinValidar(cadena);
				break;
			case 'D':
				SinValidar(cadena);
				break;
			case 'G':
				validarIdFiscJurCEEG(cadena);
				break;
			case 'H':
				SinValidar(cadena);
				break;
			case 'I':
				validarIdFiscIFE(cadena);
				break;
			case 'L':
				validarIdFiscFRFC(cadena);
				break;
			case 'R':
				validarIdFiscRFC(cadena);
				break;
			case 'C':
				validarIdFiscCURP(cadena);
				break;
			case 'N':
				validarIdFiscFisEsp(cadena);
				break;
			case 'P':
				validarIdFiscFisExtNoRes(cadena);
				break;
			case 'S':
				SinValidar(cadena);
				break;
			case 'X':
				SinValidar(cadena);
				break;
			case 'F':
				SinValidar(cadena);
				break;
			default:
				setEstado(3);
				break;
			}

		} catch (Exception e) {
			setEstado(3);
		}
	}
}
