/*
 * Typed Event for AdeudoCargo that stores serieFolio, uuid and servicios as string attributes of
 * its Message. Every getter checks contains first and returns null when the attribute is absent,
 * and each setter removes the attribute on null, so reading after setting null gives null.
 * Construction, chaining of ts and ss, and the Split code lookup follow the same pattern as Abono.
 */
package io.provista.datahub.events.facturacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

public class AdeudoCargo extends Event implements Serializable {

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
		 * Returns the first constant whose qn() equals the argument, or null for an unknown or
		 * null code; for example "DK" gives DK, while "dk" gives null because the comparison is
		 * case-sensitive.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(AdeudoCargo.Split.values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}

	}

	public AdeudoCargo() {
		super("AdeudoCargo");
	}

	/**
	 * Goes through the source event's toMessage() and then the Message constructor, so any Event's
	 * Message can be read through this class.
	 */
	public AdeudoCargo(Event event) {
		this(event.toMessage());
	}

	public AdeudoCargo(Message message) {
		super(message);
	}

	@Override
	public AdeudoCargo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public AdeudoCargo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String serieFolio() {
		return !message.contains("serieFolio") ? null : message.get("serieFolio").asString();
	}

	public String uuid() {
		return !message.contains("uuid") ? null : message.get("uuid").asString();
	}

	public String servicios() {
		return !message.contains("servicios") ? null : message.get("servicios").asString();
	}

	/**
	 * Setting null deletes serieFolio rather than storing an empty value, and serieFolio() then
	 * returns null.
	 */
	public AdeudoCargo serieFolio(String serieFolio) {
		if (serieFolio == null) this.message.remove("serieFolio");
		else this.message.set("serieFolio", serieFolio);
		return this;
	}

	public AdeudoCargo uuid(String uuid) {
		if (uuid == null) this.message.remove("uuid");
		else this.message.set("uuid", uuid);
		return this;
	}

	public AdeudoCargo servicios(String servicios) {
		if (servicios == null) this.message.remove("servicios");
		else this.message.set("servicios", servicios);
		return this;
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
