/*
 * Typed view over an event message with string fields cuenta, identificador, zona and sistema, and
 * repeated Medicion components, each holding a fecha instant and string readings equipo, kvarh,
 * kwhe and kwhr. Scalar getters return null for absent keys, and setters remove a key on null. The
 * Medicion list is created lazily from the message's components and then cached. Its overrides of
 * add and remove carry every change into the message, so edits after that point should go through
 * the view to keep list and message matching.
 */
package io.provista.datahub.events.generadores;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class MedicionGeneracion extends Event implements Serializable {
	public MedicionGeneracion() {
		super("MedicionGeneracion");
	}

	public MedicionGeneracion(Event event) {
		this(event.toMessage());
	}

	public MedicionGeneracion(Message message) {
		super(message);
	}

	@Override
	public MedicionGeneracion ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public MedicionGeneracion ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String identificador() {
		return !message.contains("identificador") ? null : message.get("identificador").asString();
	}

	public String zona() {
		return !message.contains("zona") ? null : message.get("zona").asString();
	}

	public String sistema() {
		return !message.contains("sistema") ? null : message.get("sistema").asString();
	}

	/**
	 * Stays null until medicionList() is first called; afterwards every call returns this same
	 * instance.
	 */
	private List<Medicion> medicionList = null;

	// List view whose changes are mirrored into the message's Medicion components
	public List<Medicion> medicionList() {
		if (this.medicionList != null) return this.medicionList;
		// Components are read only now, at creation; anything added to the message outside this
		// view later is not reflected in the cached list.
		return this.medicionList = new ArrayList<Medicion>(message.components("Medicion").stream().map(c -> new Medicion(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(Medicion element) {
				// List first, then the element's message is added to the event, so the two stay
				// matched.
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, Medicion element) {
				// Inserting at an index throws, as does the indexed addAll, so elements can only
				// be appended.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				// Non-Medicion objects change nothing. A Medicion returns true only when it was
				// present.
				if (!(o instanceof Medicion)) return false;
				if (!super.remove(o)) return false;
				message.remove(((Medicion) o).toMessage());
				return true;
			}

			@Override
			public Medicion remove(int index) {
				// get runs first, so a bad index throws with nothing changed; removal then goes
				// through remove(Object) to update the message.
				Medicion removed = this.get(index);
				this.remove(removed);
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super Medicion> filter) {
				// Matching elements are gathered into a new list before any removal, so indexes
				// tested by the filter never shift. Example: elements x, y, x with a filter for x
				// gather x, x and both are removed.
				return this.removeAll(IntStream.range(0, this.size()).filter(i -> filter.test(this.get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				// Each occurrence is removed through remove(Object) so the message follows. The
				// result tells whether anything was removed.
				int before = size();
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends Medicion> c) {
				// Uses add per element so each reaches the message. Returns true whenever the
				// argument is non-empty.
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends Medicion> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				// A copy is passed because removeAll walks its argument, and walking this list
				// while removing from it would fail.
				removeAll(new ArrayList<>(this));
			}
		};
	}

	public MedicionGeneracion cuenta(String cuenta) {
		if (cuenta == null)
			this.message.remove("cuenta");
		else
			this.message.set("cuenta", cuenta);
		return this;
	}

	public MedicionGeneracion identificador(String identificador) {
		if (identificador == null)
			this.message.remove("identificador");
		else
			this.message.set("identificador", identificador);
		return this;
	}

	public MedicionGeneracion zona(String zona) {
		if (zona == null)
			this.message.remove("zona");
		else
			this.message.set("zona", zona);
		return this;
	}

	public MedicionGeneracion sistema(String sistema) {
		if (sistema == null)
			this.message.remove("sistema");
		else
			this.message.set("sistema", sistema);
		return this;
	}

	/**
	 * medicionList() is called first so the cached field is non-null before the next lines use it.
	 * Passing the view itself empties it, because removal finishes before addAll reads the
	 * now-empty list.
	 */
	public MedicionGeneracion medicionList(List<Medicion> medicion) {
		// Iterates a copy, so removing from the view does not disturb the loop.
		new ArrayList<>(medicionList()).forEach(v -> this.medicionList.remove(v));
		this.medicionList.addAll(medicion);
		return this;
	}

	/**
	 * Component wrapper around its own Message. Without an equals override, the list matches
	 * elements only by identity.
	 */
	public static class Medicion implements Serializable {
		protected Message message;

		public Medicion() {
			this.message = new Message("Medicion");
		}

		public Medicion(Message message) {
			this.message = message;
		}

		/**
		 * The only non-string reading: it is converted with asInstant and is null when absent.
		 */
		public Instant fecha() {
			return !this.message.contains("fecha") ? null : this.message.get("fecha").asInstant();
		}

		public String equipo() {
			return !this.message.contains("equipo") ? null : this.message.get("equipo").asString();
		}

		public String kvarh() {
			return !this.message.contains("kvarh") ? null : this.message.get("kvarh").asString();
		}

		public String kwhe() {
			return !this.message.contains("kwhe") ? null : this.message.get("kwhe").asString();
		}

		public String kwhr() {
			return !this.message.contains("kwhr") ? null : this.message.get("kwhr").asString();
		}

		/**
		 * Null removes fecha, so fecha() then returns null.
		 */
		public Medicion fecha(Instant fecha) {
			if (fecha == null)
				this.message.remove("fecha");
			else
				this.message.set("fecha", fecha);
			return this;
		}

		public Medicion equipo(String equipo) {
			if (equipo == null)
				this.message.remove("equipo");
			else
				this.message.set("equipo", equipo);
			return this;
		}

		public Medicion kvarh(String kvarh) {
			if (kvarh == null)
				this.message.remove("kvarh");
			else
				this.message.set("kvarh", kvarh);
			return this;
		}

		public Medicion kwhe(String kwhe) {
			if (kwhe == null)
				this.message.remove("kwhe");
			else
				this.message.set("kwhe", kwhe);
			return this;
		}

		public Medicion kwhr(String kwhr) {
			if (kwhr == null)
				this.message.remove("kwhr");
			else
				this.message.set("kwhr", kwhr);
			return this;
		}

		/**
		 * Returns the held message itself, the object that add and remove hand to the event.
		 */
		public Message toMessage() {
			return this.message;
		}
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}


}
