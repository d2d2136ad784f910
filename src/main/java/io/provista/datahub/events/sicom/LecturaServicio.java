/*
 * Wraps an event message of type "LecturaServicio" with typed getters, chaining setters and a
 * Split enum of two-letter codes. All reads and writes go to the message held by the Event base,
 * so anything set here appears in toMessage. The String and Instant getters return null for an
 * absent field. contrato, lectura, consumo, lecturaOptica, cveMed and digito convert straight from
 * get with asLong, asDouble, asBoolean or asInteger, without a contains check.
 */
package io.provista.datahub.events.sicom;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.Arrays;

@SuppressWarnings("all")
public class LecturaServicio extends Event implements Serializable {

	/**
	 * Each constant's qn returns exactly its own name, so qn() and name() give the same text for
	 * every constant listed here.
	 */
	public enum Split {
		D2 {
			public String qn() {
				return "D2";
			}
		},
		DA {
			public String qn() {
				return "DA";
			}
		},
		DB {
			public String qn() {
				return "DB";
			}
		},
		DC {
			public String qn() {
				return "DC";
			}
		},
		DD {
			public String qn() {
				return "DD";
			}
		},
		DF {
			public String qn() {
				return "DF";
			}
		},
		DG {
			public String qn() {
				return "DG";
			}
		},
		DJ {
			public String qn() {
				return "DJ";
			}
		},
		DK {
			public String qn() {
				return "DK";
			}
		},
		DL {
			public String qn() {
				return "DL";
			}
		},
		DM {
			public String qn() {
				return "DM";
			}
		},
		DN {
			public String qn() {
				return "DN";
			}
		},
		DP {
			public String qn() {
				return "DP";
			}
		},
		DU {
			public String qn() {
				return "DU";
			}
		},
		DV {
			public String qn() {
				return "DV";
			}
		},
		DW {
			public String qn() {
				return "DW";
			}
		},
		DX {
			public String qn() {
				return "DX";
			}
		};

		public abstract String qn();

		/**
		 * Linear scan over values() using equals, so matching is exact and case-sensitive: "DK"
		 * yields DK, while "dk" or an unlisted code yields null. A null argument also yields null,
		 * because equals(null) is false for every constant.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}
	}

	public LecturaServicio() {
		super("LecturaServicio");
	}

	/**
	 * The event is first turned into its message and then wrapped, the same path the other event
	 * types here use.
	 */
	public LecturaServicio(Event event) {
		this(event.toMessage());
	}

	public LecturaServicio(Message message) {
		super(message);
	}

	@Override
	public LecturaServicio ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public LecturaServicio ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * There is no contains check here: the value comes directly from get("contrato").asLong(),
	 * unlike the null-guarded string getters.
	 */
	public Long contrato() {
		return message.get("contrato").asLong();
	}

	public Double lectura() {
		return message.get("lectura").asDouble();
	}

	public Double consumo() {
		return message.get("consumo").asDouble();
	}

	public String tipoLectura() {
		return !message.contains("tipoLectura") ? null : message.get("tipoLectura").asString();
	}

	public Boolean lecturaOptica() {
		return message.get("lecturaOptica").asBoolean();
	}

	public String numMed() {
		return !message.contains("numMed") ? null : message.get("numMed").asString();
	}

	public Integer cveMed() {
		return message.get("cveMed").asInteger();
	}

	/**
	 * The stored value is read back with asInstant, and the result is null when the field is
	 * missing.
	 */
	public Instant fechaFact() {
		return !message.contains("fechaFact") ? null : message.get("fechaFact").asInstant();
	}

	public String tipoFact() {
		return !message.contains("tipoFact") ? null : message.get("tipoFact").asString();
	}

	public Integer digito() {
		return message.get("digito").asInteger();
	}

	public String rpe() {
		return !message.contains("rpe") ? null : message.get("rpe").asString();
	}

	/**
	 * Null removes the field. The setters for lectura, consumo, cveMed and digito have no such
	 * branch and pass the value to set as given.
	 */
	public LecturaServicio contrato(Long contrato) {
		if (contrato == null) this.message.remove("contrato");
		else this.message.set("contrato", contrato);
		return this;
	}

	public LecturaServicio lectura(Double lectura) {
		this.message.set("lectura", lectura);
		return this;
	}

	public LecturaServicio consumo(Double consumo) {
		this.message.set("consumo", consumo);
		return this;
	}

	public LecturaServicio tipoLectura(String tipoLectura) {
		if (tipoLectura == null) this.message.remove("tipoLectura");
		else this.message.set("tipoLectura", tipoLectura);
		return this;
	}

	/**
	 * Boolean.FALSE is stored like any other value; only a null argument clears the field.
	 */
	public LecturaServicio lecturaOptica(Boolean lecturaOptica) {
		if (lecturaOptica == null) this.message.remove("lecturaOptica");
		else this.message.set("lecturaOptica", lecturaOptica);
		return this;
	}

	public LecturaServicio numMed(String numMed) {
		if (numMed == null) this.message.remove("numMed");
		else this.message.set("numMed", numMed);
		return this;
	}

	public LecturaServicio cveMed(Integer cveMed) {
		this.message.set("cveMed", cveMed);
		return this;
	}

	public LecturaServicio fechaFact(Instant fechaFact) {
		if (fechaFact == null) this.message.remove("fechaFact");
		else this.message.set("fechaFact", fechaFact);
		return this;
	}

	public LecturaServicio tipoFact(String tipoFact) {
		if (tipoFact == null) this.message.remove("tipoFact");
		else this.message.set("tipoFact", tipoFact);
		return this;
	}

	public LecturaServicio digito(Integer digito) {
		this.message.set("digito", digito);
		return this;
	}

	public LecturaServicio rpe(String rpe) {
		if (rpe == null) this.message.remove("rpe");
		else this.message.set("rpe", rpe);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
