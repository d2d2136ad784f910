/*
 * Typed view over an event message with string fields periodo, cuenta and division, numeric
 * energia and importe, and repeated Facturacion components. Scalar accessors read and write the
 * message directly. The Facturacion list is built lazily from the components and cached. Its add
 * and remove overrides mirror each change into the message, so after the first call the components
 * should be changed only through that view.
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

public class GestionComercialGeneradorSolicitada extends Event implements Serializable {
	public GestionComercialGeneradorSolicitada() {
		super("GestionComercialGeneradorSolicitada");
	}

	public GestionComercialGeneradorSolicitada(Event event) {
		this(event.toMessage());
	}

	public GestionComercialGeneradorSolicitada(Message message) {
		super(message);
	}

	@Override
	public GestionComercialGeneradorSolicitada ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public GestionComercialGeneradorSolicitada ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String periodo() {
		return !message.contains("periodo") ? null : message.get("periodo").asString();
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String division() {
		return !message.contains("division") ? null : message.get("division").asString();
	}

	/**
	 * No presence check here, so energia must be set before it is read; asDouble converts it.
	 */
	public Double energia() {
		return message.get("energia").asDouble();
	}

	/**
	 * Same rule for importe, read through asLong; importe(null) removes what this reads.
	 */
	public Long importe() {
		return message.get("importe").asLong();
	}

	/**
	 * Null until facturacionList() first runs, then reused so every caller shares one view.
	 */
	private List<Facturacion> facturacionList = null;

	// List view whose changes are mirrored into the message's Facturacion components
	public List<Facturacion> facturacionList() {
		if (this.facturacionList != null) return this.facturacionList;
		// Built once from the components present at the first call. Components added to the
		// message later by other means do not appear in this cached list.
		return this.facturacionList = new ArrayList<Facturacion>(message.components("Facturacion").stream().map(c -> new Facturacion(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(Facturacion element) {
				// Adds to the list, then adds the element's message to the event so both sides
				// hold it.
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, Facturacion element) {
				// Positional inserts throw here and in addAll with an index, so only appending is
				// supported.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				// Objects that are not a Facturacion change nothing. A Facturacion argument returns
				// true only when it was found.
				if (!(o instanceof Facturacion)) return false;
				if (!super.remove(o)) return false;
				message.remove(((Facturacion) o).toMessage());
				return true;
			}

			@Override
			public Facturacion remove(int index) {
				// Fetches first, so an out-of-range index throws from get before anything changes,
				// then delegates so the message follows.
				Facturacion removed = this.get(index);
				this.remove(removed);
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super Facturacion> filter) {
				// Collects matches before removing anything, so indexes stay valid during the
				// test. Example: with a, b, a and a filter matching a, the collected list is a, a,
				// and both go.
				return this.removeAll(IntStream.range(0, this.size()).filter(i -> filter.test(this.get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				// Goes one occurrence at a time through remove(Object) so each removal reaches the
				// message. Returns true only when something was removed.
				int before = size();
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends Facturacion> c) {
				// Each element goes through add to reach the message. Any non-empty argument
				// returns true.
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends Facturacion> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				// Removes a snapshot copy, because removeAll iterates its argument and must not
				// iterate the list it shrinks.
				removeAll(new ArrayList<>(this));
			}
		};
	}

	public GestionComercialGeneradorSolicitada periodo(String periodo) {
		if (periodo == null)
			this.message.remove("periodo");
		else
			this.message.set("periodo", periodo);
		return this;
	}

	public GestionComercialGeneradorSolicitada cuenta(String cuenta) {
		if (cuenta == null)
			this.message.remove("cuenta");
		else
			this.message.set("cuenta", cuenta);
		return this;
	}

	public GestionComercialGeneradorSolicitada division(String division) {
		if (division == null)
			this.message.remove("division");
		else
			this.message.set("division", division);
		return this;
	}

	public GestionComercialGeneradorSolicitada energia(Double energia) {
		this.message.set("energia", energia);
		return this;
	}

	public GestionComercialGeneradorSolicitada importe(Long importe) {
		if (importe == null)
			this.message.remove("importe");
		else
			this.message.set("importe", importe);
		return this;
	}

	/**
	 * Calling facturacionList() first ensures the cached field exists, since the next lines use it
	 * directly. Passing the view itself leaves it empty, because it is emptied before addAll reads
	 * it.
	 */
	public GestionComercialGeneradorSolicitada facturacionList(List<Facturacion> facturacion) {
		new ArrayList<>(facturacionList()).forEach(v -> this.facturacionList.remove(v));
		this.facturacionList.addAll(facturacion);
		return this;
	}

	/**
	 * Component wrapper around its own Message. equals is not overridden, so list remove and
	 * contains match only the exact instance.
	 */
	public static class Facturacion implements Serializable {
		protected Message message;

		public Facturacion() {
			this.message = new Message("Facturacion");
		}

		public Facturacion(Message message) {
			this.message = message;
		}

		public String rpp() {
			return !this.message.contains("rpp") ? null : this.message.get("rpp").asString();
		}

		public String detalleHorario() {
			return !this.message.contains("detalleHorario") ? null : this.message.get("detalleHorario").asString();
		}

		public String detalleMinutos() {
			return !this.message.contains("detalleMinutos") ? null : this.message.get("detalleMinutos").asString();
		}

		public Facturacion rpp(String rpp) {
			if (rpp == null)
				this.message.remove("rpp");
			else
				this.message.set("rpp", rpp);
			return this;
		}

		public Facturacion detalleHorario(String detalleHorario) {
			if (detalleHorario == null)
				this.message.remove("detalleHorario");
			else
				this.message.set("detalleHorario", detalleHorario);
			return this;
		}

		public Facturacion detalleMinutos(String detalleMinutos) {
			if (detalleMinutos == null)
				this.message.remove("detalleMinutos");
			else
				this.message.set("detalleMinutos", detalleMinutos);
			return this;
		}

		public Message toMessage() {
			return this.message;
		}
	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}


}
