/*
 * Represents an Abono event as a typed view over an alexandria Message: getters read named
 * attributes, and fluent setters write or remove them and return the same object for chaining. The
 * empty constructor starts a Message typed "Abono"; the other two wrap an existing Message, and
 * the Event form goes through toMessage() first. The nested Split enum lists string codes whose
 * qn() equals the constant's own name, and splitByQn maps a code back to its constant.
 */
package io.provista.datahub.events.facturacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class Abono extends Event implements Serializable {

	public enum Split {
		D2 {
			@Override
			public String qn() {
				return "D2";
			}
		},
		DA {
			@Override
			public String qn() {
				return "DA";
			}
		},
		DB {
			@Override
			public String qn() {
				return "DB";
			}
		},
		DC {
			@Override
			public String qn() {
				return "DC";
			}
		},
		DD {
			@Override
			public String qn() {
				return "DD";
			}
		},
		DF {
			@Override
			public String qn() {
				return "DF";
			}
		},
		DG {
			@Override
			public String qn() {
				return "DG";
			}
		},
		DJ {
			@Override
			public String qn() {
				return "DJ";
			}
		},
		DK {
			@Override
			public String qn() {
				return "DK";
			}
		},
		DL {
			@Override
			public String qn() {
				return "DL";
			}
		},
		DM {
			@Override
			public String qn() {
				return "DM";
			}
		},
		DN {
			@Override
			public String qn() {
				return "DN";
			}
		},
		DP {
			@Override
			public String qn() {
				return "DP";
			}
		},
		DU {
			@Override
			public String qn() {
				return "DU";
			}
		},
		DV {
			@Override
			public String qn() {
				return "DV";
			}
		},
		DW {
			@Override
			public String qn() {
				return "DW";
			}
		},
		DX {
			@Override
			public String qn() {
				return "DX";
			}
		};

		public abstract String qn();

		/**
		 * Linear search over values(); returns null when nothing matches, including for a null qn,
		 * since String.equals(null) is false.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(Abono.Split.values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}

	}

	public Abono() {
		super("Abono");
	}

	public Abono(Event event) {
		this(event.toMessage());
	}

	public Abono(Message message) {
		super(message);
	}

	/**
	 * Overridden only to narrow the return type, so ts and ss can be chained with the field
	 * setters on Abono.
	 */
	@Override
	public Abono ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Abono ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String idCargo() {
		return !message.contains("idCargo") ? null : message.get("idCargo").asString();
	}

	/**
	 * Unlike idCargo, operador or transaccion, this reads without a contains check, so a missing
	 * contrato is not turned into null here; the same holds for total.
	 */
	public Long contrato() {
		return message.get("contrato").asLong();
	}

	public Long total() {
		return message.get("total").asLong();
	}

	public String operador() {
		return !message.contains("operador") ? null : message.get("operador").asString();
	}

	public String transaccion() {
		return !message.contains("transaccion") ? null : message.get("transaccion").asString();
	}

	/**
	 * A null argument removes the attribute instead of storing null, which makes the guarded
	 * getter return null afterwards; the same rule applies to every setter below.
	 */
	public Abono idCargo(String idCargo) {
		if (idCargo == null) this.message.remove("idCargo");
		else this.message.set("idCargo", idCargo);
		return this;
	}

	public Abono contrato(Long contrato) {
		if (contrato == null) this.message.remove("contrato");
		else this.message.set("contrato", contrato);
		return this;
	}

	public Abono total(Long total) {
		if (total == null) this.message.remove("total");
		else this.message.set("total", total);
		return this;
	}

	public Abono operador(String operador) {
		if (operador == null) this.message.remove("operador");
		else this.message.set("operador", operador);
		return this;
	}

	public Abono transaccion(String transaccion) {
		if (transaccion == null) this.message.remove("transaccion");
		else this.message.set("transaccion", transaccion);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
