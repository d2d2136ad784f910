/*
 * Models a Cargo event whose Message holds scalar attributes plus child components: any number of
 * Importe entries and Servicio entries, of which servicio() exposes only the first. importeList()
 * builds a cached list of Importe wrappers and keeps it in step with the Message, so adding or
 * removing through that list also adds or removes the component. Servicio has no cache: each read
 * wraps the first component anew and each write replaces all Servicio components. The nested
 * Importe and Servicio classes are small wrappers whose setters write into the Message they hold.
 */
package io.provista.datahub.events.facturacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Cargo extends Event implements Serializable {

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

		public static Split splitByQn(String qn) {
			return Arrays.stream(Cargo.Split.values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}

	}

	/**
	 * Cache for importeList(); null until the first call, after which that same list object is
	 * returned.
	 */
	private List<Importe> importeList = null;
	private List<Servicio> servicioList = null;

	public Cargo() {
		super("Cargo");
	}

	public Cargo(Event event) {
		this(event.toMessage());
	}

	public Cargo(Message message) {
		super(message);
	}

	@Override
	public Cargo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Cargo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	/**
	 * Read without a contains check, as are tasaIva and total, so their absence is not mapped to
	 * null as it is for the string getters.
	 */
	public Long contrato() {
		return message.get("contrato").asLong();
	}

	public String modo() {
		return !message.contains("modo") ? null : message.get("modo").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	public String centroGestor() {
		return !message.contains("centroGestor") ? null : message.get("centroGestor").asString();
	}

	public String centroCoste() {
		return !message.contains("centroCoste") ? null : message.get("centroCoste").asString();
	}

	public String municipio() {
		return !message.contains("municipio") ? null : message.get("municipio").asString();
	}

	public Integer tasaIva() {
		return message.get("tasaIva").asInteger();
	}

	public Long total() {
		return message.get("total").asLong();
	}

	/**
	 * Builds the list once from the Message's Importe components and caches it; later calls return
	 * the same object, so components added to the Message by other means after the first call do
	 * not appear in it.
	 */
	public List<Importe> importeList() {
		if (this.importeList != null) return this.importeList;
		return this.importeList = new ArrayList<Importe>(message.components("Importe").stream().map(c -> new Importe(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(Importe element) {
				// Appends to the list and attaches the element's Message to the parent so the two
				// stay aligned; always reports true.
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, Importe element) {
				// Positional insertion throws; elements can only be appended through add.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				// Importe does not override equals, so super.remove matches by identity: only the
				// exact wrapper held here is removed, and the Message it wraps is then removed
				// from the parent.
				if (!(o instanceof Importe)) return false;
				if (!super.remove(o)) return false;
				message.remove(((Importe) o).toMessage());
				return true;
			}

			@Override
			public Importe remove(int index) {
				// Delegates to remove(Object) so the Message side is updated too.
				Importe removed = get(index);
				remove(removed);
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super Importe> filter) {
				// Matching elements are collected first and removed afterwards, so indices do not
				// shift during the scan; with [a, b, c] and b, c matching, both are gathered
				// before any removal.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				int before = size();
				// Loops while contains(v), so an instance added more than once is removed every
				// time; the result is true only if the size changed.
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends Importe> c) {
				// Each element goes through add so its Message is attached; the result reflects
				// only whether c was non-empty.
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends Importe> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				// Iterates a copy because removeAll removes from this list while walking its
				// argument.
				removeAll(new ArrayList<>(this));
			}
		};
	}

	public Servicio servicio() {
		// Null when there is no Servicio component; otherwise a fresh wrapper around the first one
		// on every call.
		List<Message> components = message.components("Servicio");
		return components.isEmpty() ? null : new Servicio(components.get(0));
	}

	public Cargo id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public Cargo contrato(Long contrato) {
		if (contrato == null) this.message.remove("contrato");
		else this.message.set("contrato", contrato);
		return this;
	}

	public Cargo modo(String modo) {
		if (modo == null) this.message.remove("modo");
		else this.message.set("modo", modo);
		return this;
	}

	public Cargo division(String division) {
		if (division == null) this.message.remove("division");
		else this.message.set("division", division);
		return this;
	}

	public Cargo centroGestor(String centroGestor) {
		if (centroGestor == null) this.message.remove("centroGestor");
		else this.message.set("centroGestor", centroGestor);
		return this;
	}

	public Cargo centroCoste(String centroCoste) {
		if (centroCoste == null) this.message.remove("centroCoste");
		else this.message.set("centroCoste", centroCoste);
		return this;
	}

	public Cargo municipio(String municipio) {
		if (municipio == null) this.message.remove("municipio");
		else this.message.set("municipio", municipio);
		return this;
	}

	/**
	 * Unlike the other setters, has no null branch: the value is always passed to set.
	 */
	public Cargo tasaIva(Integer tasaIva) {
		this.message.set("tasaIva", tasaIva);
		return this;
	}

	public Cargo total(Long total) {
		if (total == null) this.message.remove("total");
		else this.message.set("total", total);
		return this;
	}

	/**
	 * Calls importeList() first so the cached list exists, removes every current entry through it
	 * from a copy to avoid changing the list being iterated, then adds the new ones, so the
	 * Message's Importe components are replaced too.
	 */
	public Cargo importeList(List<Importe> importe) {
		new ArrayList<>(importeList()).forEach(v -> this.importeList.remove(v));
		this.importeList.addAll(importe);
		return this;
	}

	public Cargo servicio(Servicio servicio) {
		// Removes every existing Servicio component before adding the new one, so afterwards there
		// is at most one; null just clears them.
		message.components("Servicio").forEach(v -> this.message.remove(v));
		if (servicio != null) this.message.add(servicio.toMessage());
		return this;
	}

	/**
	 * Wraps a Message named Importe; the Message constructor keeps the given instance, so setters
	 * write into that same Message object.
	 */
	public static class Importe implements Serializable {
		protected Message message;

		public Importe() {
			this.message = new Message("Importe");
		}

		public Importe(Message message) {
			this.message = message;
		}

		public String tipo() {
			return !message.contains("tipo") ? null : message.get("tipo").asString();
		}

		/**
		 * No contains check, so an absent cantidad is not mapped to null.
		 */
		public Long cantidad() {
			return message.get("cantidad").asLong();
		}

		public Importe tipo(String tipo) {
			if (tipo == null) this.message.remove("tipo");
			else this.message.set("tipo", tipo);
			return this;
		}

		public Importe cantidad(Long cantidad) {
			if (cantidad == null) this.message.remove("cantidad");
			else this.message.set("cantidad", cantidad);
			return this;
		}


		public Message toMessage() {
			return message;
		}
	}

	/**
	 * Wraps a Message named Servicio; desde and hasta are stored as Instant values and read back
	 * with asInstant, while kwh is read without a contains check.
	 */
	public static class Servicio implements Serializable {
		protected Message message;

		public Servicio() {
			this.message = new Message("Servicio");
		}

		public Servicio(Message message) {
			this.message = message;
		}

		public Long kwh() {
			return message.get("kwh").asLong();
		}

		public Instant desde() {
			return !message.contains("desde") ? null : message.get("desde").asInstant();
		}

		public Instant hasta() {
			return !message.contains("hasta") ? null : message.get("hasta").asInstant();
		}

		public String tarifa() {
			return !message.contains("tarifa") ? null : message.get("tarifa").asString();
		}

		public Servicio kwh(Long kwh) {
			if (kwh == null) this.message.remove("kwh");
			else this.message.set("kwh", kwh);
			return this;
		}

		public Servicio desde(Instant desde) {
			if (desde == null) this.message.remove("desde");
			else this.message.set("desde", desde);
			return this;
		}

		public Servicio hasta(Instant hasta) {
			if (hasta == null) this.message.remove("hasta");
			else this.message.set("hasta", hasta);
			return this;
		}

		public Servicio tarifa(String tarifa) {
			if (tarifa == null) this.message.remove("tarifa");
			else this.message.set("tarifa", tarifa);
			return this;
		}


		public Message toMessage() {
			return message;
		}
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
