/*
 * Wraps an Alexandria Message named "Adeudo" as an event and reads and writes its attributes and
 * its Importe, ReduccionAnticipo and ReduccionCP components. Scalar getters return null when an
 * attribute is absent, and setters given null remove the attribute. The list accessors return
 * ArrayList subclasses that copy each add or remove into the message, so edits made through a list
 * keep the message in step. The three component lists are built from the message once and cached
 * in fields, while comprobantes() builds a fresh list on every call. ReduccionAnticipo and
 * ReduccionCP handle their own Importe components the same way, each with its own nested Importe
 * type.
 */
package io.provista.datahub.events.cuentamaestra;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Adeudo extends Event implements Serializable {
	/**
	 * Cached component lists stay null until their accessor first runs; the list setters call the
	 * accessor first so these fields are filled before use.
	 */
	private List<Importe> importeList = null;
	private List<ReduccionAnticipo> reduccionAnticipoList = null;
	private List<ReduccionCP> reduccionCPList = null;

	public Adeudo() {
		super("Adeudo");
	}

	public Adeudo(Event event) {
		this(event.toMessage());
	}

	public Adeudo(Message message) {
		super(message);
	}

	/**
	 * Overrides only narrow the return type to Adeudo, so the inherited ts and ss setters can be
	 * chained with the setters below.
	 */
	public Adeudo ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public Adeudo ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String gestion() {
		// Checking contains first makes an absent attribute yield null without reaching get.
		return !message.contains("gestion") ? null : message.get("gestion").asString();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String observaciones() {
		return !message.contains("observaciones") ? null : message.get("observaciones").asString();
	}

	public Integer tasaIva() {
		// Unlike the other getters there is no contains check, so a missing tasaIva gives whatever
		// get(...).asInteger() returns.
		return message.get("tasaIva").asInteger();
	}

	// Returns a list whose changes are written back to the message
	public List<String> comprobantes() {
		// Not cached: each call copies the current values, so lists from two calls do not see each
		// other's changes, though both write to the same message.
		return new ArrayList<String>(message.contains("comprobantes") ? Arrays.asList(message.get("comprobantes").as(String[].class)) : Collections.emptyList()) {
			@Override
			public boolean add(String value) {
				super.add(value);
				// append adds the value at the end of the attribute, so the list and the message
				// keep the same order.
				message.append("comprobantes", value);
				return true;
			}

			@Override
			public void add(int index, String element) {
				// Positional insert is refused because the message side is only ever appended to,
				// and an insert would make the two orders differ.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object value) {
				// A non-String value cannot be in the list, so the call returns false and leaves
				// the message untouched.
				if (!(value instanceof String)) return false;
				if (!super.remove(value)) return false;
				// Runs only after the list actually dropped a value, so removing a value that is
				// not there leaves the message unchanged.
				message.remove("comprobantes", value);
				return true;
			}

			@Override
			public String remove(int index) {
				// Removes the element at that position and writes the remaining values back in
				// order. For example, in [A, B, A], remove(2) leaves [A, B].
				String removed = super.remove(index);
				message.remove("comprobantes");
				forEach(v -> message.append("comprobantes", v));
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super String> filter) {
				// Matches are collected before anything is removed, so indexes stay valid while
				// the predicate runs. For example, a filter for "A" on [A, B, A] collects [A, A],
				// and removeAll then removes both.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				// Removes every occurrence, and returns true only when something was removed.
				int before = size();
				// v is typed Object here, so remove(v) resolves to remove(Object) and each step
				// also updates the message.
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends String> c) {
				c.forEach(this::add);
				// Reports true for any non-empty input, because add always succeeds.
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				super.clear();
				// Drops the whole attribute in one step instead of removing values one at a time.
				message.remove("comprobantes");
			}
		};
	}

	// Cached list whose changes add or remove components of the message
	public List<Importe> importeList() {
		// Returns the same list on every call. It is built once from the message's Importe
		// components, so components added to the message by other means afterwards do not appear
		// in it.
		if (this.importeList != null) return this.importeList;
		return this.importeList = new ArrayList<Importe>(message.components("Importe").stream().map(c -> new Importe(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(Importe element) {
				super.add(element);
				// Adds the element's own Message as a component; remove later looks up that same
				// Message to take it out.
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, Importe element) {
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if (!(o instanceof Importe)) return false;
				if (!super.remove(o)) return false;
				message.remove(((Importe) o).toMessage());
				return true;
			}

			@Override
			public Importe remove(int index) {
				// Delegates to remove(Object), so the component also leaves the message. Importe
				// does not override equals, so the lookup matches this exact object.
				Importe removed = get(index);
				remove(removed);
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super Importe> filter) {
				// Same two steps as for comprobantes: gather the matches, then removeAll.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				int before = size();
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends Importe> c) {
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends Importe> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				// Removes from a copy so removeAll does not walk the list it is shrinking. Each
				// element is removed one at a time so its component also leaves the message.
				removeAll(new ArrayList<>(this));
			}
		};
	}

	public List<ReduccionAnticipo> reduccionAnticipoList() {
		if (this.reduccionAnticipoList != null) return this.reduccionAnticipoList;
		// Built and cached the same way as importeList(), but from ReduccionAnticipo components.
		return this.reduccionAnticipoList = new ArrayList<ReduccionAnticipo>(message.components("ReduccionAnticipo").stream().map(c -> new ReduccionAnticipo(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(ReduccionAnticipo element) {
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, ReduccionAnticipo element) {
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if (!(o instanceof ReduccionAnticipo)) return false;
				if (!super.remove(o)) return false;
				message.remove(((ReduccionAnticipo) o).toMessage());
				return true;
			}

			@Override
			public ReduccionAnticipo remove(int index) {
				ReduccionAnticipo removed = get(index);
				remove(removed);
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super ReduccionAnticipo> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				int before = size();
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends ReduccionAnticipo> c) {
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends ReduccionAnticipo> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				removeAll(new ArrayList<>(this));
			}
		};
	}

	public List<ReduccionCP> reduccionCPList() {
		if (this.reduccionCPList != null) return this.reduccionCPList;
		// Built and cached the same way as importeList(), but from ReduccionCP components.
		return this.reduccionCPList = new ArrayList<ReduccionCP>(message.components("ReduccionCP").stream().map(c -> new ReduccionCP(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(ReduccionCP element) {
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, ReduccionCP element) {
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if (!(o instanceof ReduccionCP)) return false;
				if (!super.remove(o)) return false;
				message.remove(((ReduccionCP) o).toMessage());
				return true;
			}

			@Override
			public ReduccionCP remove(int index) {
				ReduccionCP removed = get(index);
				remove(removed);
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super ReduccionCP> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				int before = size();
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends ReduccionCP> c) {
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends ReduccionCP> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				removeAll(new ArrayList<>(this));
			}
		};
	}

	public Adeudo gestion(String gestion) {
		if (gestion == null) this.message.remove("gestion");
		else this.message.set("gestion", gestion);
		return this;
	}

	public Adeudo cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public Adeudo observaciones(String observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	public Adeudo tasaIva(Integer tasaIva) {
		// There is no null branch here, unlike the other setters; the value goes straight to set.
		this.message.set("tasaIva", tasaIva);
		return this;
	}

	public Adeudo comprobantes(List<String> comprobantes) {
		// Old values are removed first and the new ones are then appended in list order; the
		// argument must be non-null.
		message.remove("comprobantes");
		comprobantes.forEach(v -> message.append("comprobantes", v));
		return this;
	}

	public Adeudo importeList(List<Importe> importe) {
		// Calling importeList() first makes sure the cached field is set before it is used.
		// Iterating a copy lets each element and its component be removed without changing the
		// list being walked. Passing the cached list itself leaves it empty, because it is emptied
		// before addAll reads it.
		new ArrayList<>(importeList()).forEach(v -> importeList.remove(v));
		importeList.addAll(importe);
		return this;
	}

	public Adeudo reduccionAnticipoList(List<ReduccionAnticipo> reduccionAnticipo) {
		// Replaces the list with the same remove-then-add steps as importeList(List).
		new ArrayList<>(reduccionAnticipoList()).forEach(v -> reduccionAnticipoList.remove(v));
		reduccionAnticipoList.addAll(reduccionAnticipo);
		return this;
	}

	public Adeudo reduccionCPList(List<ReduccionCP> reduccionCP) {
		// Replaces the list with the same remove-then-add steps as importeList(List).
		new ArrayList<>(reduccionCPList()).forEach(v -> reduccionCPList.remove(v));
		reduccionCPList.addAll(reduccionCP);
		return this;
	}

	/**
	 * Component type with a concepto text and a cantidad number, wrapping a Message named Importe
	 * that the parent list's add places in the event.
	 */
	public static class Importe implements Serializable {
		protected Message message;

		public Importe() {
			message = new Message("Importe");
		}

		public Importe(Message message) {
			this.message = message;
		}

		public String concepto() {
			return !message.contains("concepto") ? null : message.get("concepto").asString();
		}

		public Long cantidad() {
			// There is no contains check, unlike concepto().
			return message.get("cantidad").asLong();
		}

		public Importe concepto(String concepto) {
			if (concepto == null) this.message.remove("concepto");
			else this.message.set("concepto", concepto);
			return this;
		}

		public Importe cantidad(Long cantidad) {
			if (cantidad == null) this.message.remove("cantidad");
			else this.message.set("cantidad", cantidad);
			return this;
		}

		/**
		 * Returns the wrapped Message itself, which the parent lists use to add and remove this
		 * component.
		 */
		public Message toMessage() {
			return message;
		}
	}

	/**
	 * Component with an anticipo text and its own Importe components, managed the same way as
	 * Adeudo's importeList.
	 */
	public static class ReduccionAnticipo implements Serializable {
		private List<Importe> importeList = null;
		protected Message message;

		public ReduccionAnticipo() {this.message = new Message("ReduccionAnticipo");}

		public ReduccionAnticipo(Message message) {this.message = message;}

		public String anticipo() {return !message.contains("anticipo") ? null : message.get("anticipo").asString();}

		public List<Importe> importeList() {
			if (this.importeList != null) return this.importeList;
			// Here Importe means ReduccionAnticipo.Importe, which shadows Adeudo.Importe; the two
			// are different Java types even though both read components named Importe.
			return this.importeList = new ArrayList<Importe>(message.components("Importe").stream().map(c -> new Importe(c)).collect(Collectors.toList())) {
				@Override
				public boolean add(Importe element) {
					super.add(element);
					message.add(element.toMessage());
					return true;
				}

				@Override
				public void add(int index, Importe element) {throw new UnsupportedOperationException();}

				@Override
				public boolean remove(Object o) {
					if (!(o instanceof Importe)) return false;
					if (!super.remove(o)) return false;
					message.remove(((Importe) o).toMessage());
					return true;
				}

				@Override
				public Importe remove(int index) {
					Importe removed = get(index);
					remove(removed);
					return removed;
				}

				@Override
				public boolean removeIf(Predicate<? super Importe> filter) {return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));}

				@Override
				public boolean removeAll(Collection<?> c) {
					int before = size();
					c.forEach(v -> { while (contains(v)) remove(v); });
					return size() != before;
				}

				@Override
				public boolean addAll(Collection<? extends Importe> c) {
					c.forEach(this::add);
					return !c.isEmpty();
				}

				@Override
				public boolean addAll(int index, Collection<? extends Importe> c) {throw new UnsupportedOperationException();}

				@Override
				public void clear() {removeAll(new ArrayList<>(this));}
			};
		}

		public ReduccionAnticipo anticipo(String anticipo) {
			if (anticipo == null) this.message.remove("anticipo");
			else this.message.set("anticipo", anticipo);
			return this;
		}

		public ReduccionAnticipo importeList(List<Importe> importe) {
			// Same remove-then-add replacement as Adeudo.importeList(List), limited to this
			// component's own Importe children.
			new ArrayList<>(importeList()).forEach(v -> importeList.remove(v));
			importeList.addAll(importe);
			return this;
		}

		/**
		 * Has the same fields as Adeudo.Importe but is a separate class, so its instances cannot
		 * be put in Adeudo's importeList.
		 */
		public static class Importe implements Serializable {
			protected Message message;

			public Importe() {message = new Message("Importe");}

			public Importe(Message message) {this.message = message;}

			public String concepto() {return !message.contains("concepto") ? null : message.get("concepto").asString();}

			public Long cantidad() {return message.get("cantidad").asLong();}

			public Importe concepto(String concepto) {
				if (concepto == null) this.message.remove("concepto");
				else this.message.set("concepto", concepto);
				return this;
			}

			public Importe cantidad(Long cantidad) {
				if (cantidad == null) this.message.remove("cantidad");
				else this.message.set("cantidad", cantidad);
				return this;
			}

			public Message toMessage() {return message;}
		}

		public Message toMessage() {return message;}
	}

	/**
	 * Works like ReduccionAnticipo but has no attribute of its own, only Importe components.
	 */
	public static class ReduccionCP implements Serializable {
		private List<Importe> importeList = null;
		protected Message message;

		public ReduccionCP() {this.message = new Message("ReduccionCP");}

		public ReduccionCP(Message message) {this.message = message;}

		public List<Importe> importeList() {
			if (this.importeList != null) return this.importeList;
			// Importe here resolves to ReduccionCP.Importe, the nested class below.
			return this.importeList = new ArrayList<Importe>(message.components("Importe").stream().map(c -> new Importe(c)).collect(Collectors.toList())) {
				@Override
				public boolean add(Importe element) {
					super.add(element);
					message.add(element.toMessage());
					return true;
				}

				@Override
				public void add(int index, Importe element) {throw new UnsupportedOperationException();}

				@Override
				public boolean remove(Object o) {
					if (!(o instanceof Importe)) return false;
					if (!super.remove(o)) return false;
					message.remove(((Importe) o).toMessage());
					return true;
				}

				@Override
				public Importe remove(int index) {
					Importe removed = get(index);
					remove(removed);
					return removed;
				}

				@Override
				public boolean removeIf(Predicate<? super Importe> filter) {return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));}

				@Override
				public boolean removeAll(Collection<?> c) {
					int before = size();
					c.forEach(v -> { while (contains(v)) remove(v); });
					return size() != before;
				}

				@Override
				public boolean addAll(Collection<? extends Importe> c) {
					c.forEach(this::add);
					return !c.isEmpty();
				}

				@Override
				public boolean addAll(int index, Collection<? extends Importe> c) {throw new UnsupportedOperationException();}

				@Override
				public void clear() {removeAll(new ArrayList<>(this));}
			};
		}

		public ReduccionCP importeList(List<Importe> importe) {
			new ArrayList<>(importeList()).forEach(v -> importeList.remove(v));
			importeList.addAll(importe);
			return this;
		}

		public static class Importe implements Serializable {
			protected Message message;

			public Importe() {message = new Message("Importe");}

			public Importe(Message message) {this.message = message;}

			public String concepto() {return !message.contains("concepto") ? null : message.get("concepto").asString();}

			public Long cantidad() {return message.get("cantidad").asLong();}

			public Importe concepto(String concepto) {
				if (concepto == null) this.message.remove("concepto");
				else this.message.set("concepto", concepto);
				return this;
			}

			public Importe cantidad(Long cantidad) {
				if (cantidad == null) this.message.remove("cantidad");
				else this.message.set("cantidad", cantidad);
				return this;
			}

			public Message toMessage() {return message;}
		}

		public Message toMessage() {return message;}
	}

	/**
	 * Exposes the inherited message, which every getter, setter and list above reads and writes.
	 */
	public Message toMessage() {
		return super.toMessage();
	}

}
