// Stand-in for the application framework (gnp.ae): packed decimal (COMP-3) conversion of host fields.
// A field of n bytes holds 2n-1 digits and a sign nibble (C or F positive, D or B negative); the
// picture's implied decimals give the scale. The host stand-in (package cics) uses the same methods.
package gnp.ae.distribucion.analizadorIDL;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AqConvDatosCics {

	public AqConvDatosCics() {
	}

	public int comp3ToInt(byte[] buffer, int posicion, int bytes, int digitos, String picture) {
		return (int) comp3ToLong(buffer, posicion, bytes);
	}

	public short comp3ToShort(byte[] buffer, int posicion, int bytes, int digitos, String picture) {
		return (short) comp3ToLong(buffer, posicion, bytes);
	}

	public float comp3ToFloatDec(byte[] buffer, int posicion, int bytes, int enteros, int decimales, String picture) {
		return BigDecimal.valueOf(comp3ToLong(buffer, posicion, bytes), decimales).floatValue();
	}

	public double comp3ToDoubleDec(byte[] buffer, int posicion, int bytes, int enteros, int decimales, String picture) {
		return BigDecimal.valueOf(comp3ToLong(buffer, posicion, bytes), decimales).doubleValue();
	}

	/** The unscaled value of a packed field. */
	public static long comp3ToLong(byte[] buffer, int posicion, int bytes) {
		long valor = 0;
		for (int i = 0; i < bytes; i++) {
			int b = buffer[posicion + i] & 0xFF;
			valor = valor * 10 + digito(b >> 4);
			if (i < bytes - 1)
				valor = valor * 10 + digito(b & 0x0F);
			else if ((b & 0x0F) == 0x0D || (b & 0x0F) == 0x0B)
				valor = -valor;
		}
		return valor;
	}

	/** Packs an unscaled value into bytes; digits beyond the field's 2n-1 are lost, as on the host. */
	public static void longToComp3(long valor, byte[] buffer, int posicion, int bytes) {
		long resto = Math.abs(valor);
		int signo = valor < 0 ? 0x0D : 0x0C;
		for (int i = bytes - 1; i >= 0; i--) {
			int bajo = i == bytes - 1 ? signo : (int) (resto % 10);
			if (i < bytes - 1)
				resto /= 10;
			int alto = (int) (resto % 10);
			resto /= 10;
			buffer[posicion + i] = (byte) (alto << 4 | bajo);
		}
	}

	/** The unscaled value of a decimal number with the given implied decimals (rounded half up). */
	public static long escalar(BigDecimal valor, int decimales) {
		return valor.setScale(decimales, RoundingMode.HALF_UP).unscaledValue().longValue();
	}

	private static int digito(int nibble) {
		if (nibble > 9)
			throw new NumberFormatException("not a packed decimal digit: " + nibble);
		return nibble;
	}
}
