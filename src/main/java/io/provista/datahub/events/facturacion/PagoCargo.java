/*
 * Typed Event for PagoCargo holding serieFolio, uuid and facturas as optional string attributes.
 * It has the same shape as AdeudoCargo, with facturas in place of servicios: guarded getters
 * return null when an attribute is missing, and setters remove it on null and return this for
 * chaining. The empty constructor starts a Message typed "PagoCargo", and the other two wrap an
 * existing Message.
 */
package io.provista.datahub.events.facturacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class PagoCargo extends Event implements Serializable {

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
		 * Returns null for any code not among the constants, so callers must handle a missing
		 * split.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(PagoCargo.Split.values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}

	}

	public PagoCargo() {
		super("PagoCargo");
	}

	public PagoCargo(Event event) {
		this(event.toMessage());
	}

	public PagoCargo(Message message) {
		super(message);
	}

	/**
	 * Narrows the return type so ts(...) and ss(...) can be chained with the PagoCargo setters.
	 */
	@Override
	public PagoCargo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public PagoCargo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String serieFolio() {
		return !message.contains("serieFolio") ? null : message.get("serieFolio").asString();
	}

	public String uuid() {
		return !message.contains("uuid") ? null : message.get("uuid").asString();
	}

	/**
	 * Returns the stored string as it is; its content is not parsed here.
	 */
	public String facturas() {
		return !message.contains("facturas") ? null : message.get("facturas").asString();
	}

	public PagoCargo serieFolio(String serieFolio) {
		if (serieFolio == null) this.message.remove("serieFolio");
		else this.message.set("serieFolio", serieFolio);
		return this;
	}

	public PagoCargo uuid(String uuid) {
		if (uuid == null) this.message.remove("uuid");
		else this.message.set("uuid", uuid);
		return this;
	}

	public PagoCargo facturas(String facturas) {
		if (facturas == null) this.message.remove("facturas");
		else this.message.set("facturas", facturas);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
