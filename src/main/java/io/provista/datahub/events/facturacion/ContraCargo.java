/*
 * Typed Event for ContraCargo, carrying idCargo, contrato, total, operador and status in its
 * Message. It matches Abono field for field, except that status takes the place of transaccion.
 * Optional string fields are read with a contains guard and return null when absent, while
 * contrato and total are read directly; every setter removes the attribute on null rather than
 * storing it. The Split enum maps string codes to constants whose qn() is their own name.
 */
package io.provista.datahub.events.facturacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class ContraCargo extends Event implements Serializable {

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
		 * Scans all constants in declaration order and returns the first whose qn() matches, else
		 * null.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(ContraCargo.Split.values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}

	}

	public ContraCargo() {
		super("ContraCargo");
	}

	/**
	 * Takes the Message from the given event and hands it to the Message constructor, which passes
	 * it on to Event.
	 */
	public ContraCargo(Event event) {
		this(event.toMessage());
	}

	public ContraCargo(Message message) {
		super(message);
	}

	@Override
	public ContraCargo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public ContraCargo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String idCargo() {
		return !message.contains("idCargo") ? null : message.get("idCargo").asString();
	}

	/**
	 * Read without a contains check, unlike idCargo, operador and status, so a missing contrato is
	 * not returned as null by this guard.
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

	public String status() {
		return !message.contains("status") ? null : message.get("status").asString();
	}

	public ContraCargo idCargo(String idCargo) {
		if (idCargo == null) this.message.remove("idCargo");
		else this.message.set("idCargo", idCargo);
		return this;
	}

	public ContraCargo contrato(Long contrato) {
		if (contrato == null) this.message.remove("contrato");
		else this.message.set("contrato", contrato);
		return this;
	}

	/**
	 * Null removes total, and the unguarded total() getter does not map that absence to null.
	 */
	public ContraCargo total(Long total) {
		if (total == null) this.message.remove("total");
		else this.message.set("total", total);
		return this;
	}

	public ContraCargo operador(String operador) {
		if (operador == null) this.message.remove("operador");
		else this.message.set("operador", operador);
		return this;
	}

	/**
	 * Passing null deletes status, after which status() returns null.
	 */
	public ContraCargo status(String status) {
		if (status == null) this.message.remove("status");
		else this.message.set("status", status);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
