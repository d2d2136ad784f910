/*
 * Wraps a "TimbradoSolicitado" event message with string fields id, comprobante, tipo,
 * observaciones and path, plus a multi-valued access field. String getters and setters follow the
 * rule that null means absent. access() returns a fresh list copied from the message, whose add,
 * remove, removeAll, removeIf, addAll and clear also update the message, so edits through it show
 * up in toMessage. access(List) replaces the field wholesale.
 */
package io.provista.datahub.events.timbrado;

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

@SuppressWarnings("all")
public class TimbradoSolicitado extends Event implements Serializable {

	public TimbradoSolicitado() {
		super("TimbradoSolicitado");
	}

	public TimbradoSolicitado(Event event) {
		this(event.toMessage());
	}

	public TimbradoSolicitado(Message message) {
		super(message);
	}

	@Override
	public TimbradoSolicitado ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public TimbradoSolicitado ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public List<String> access() {
		// Each call builds a new list from the field's current values read as String[], or an
		// empty list when the field is absent. Lists from separate calls don't see each other's
		// edits; only the message does.
		return new ArrayList<String>(message.contains("access") ? Arrays.asList(message.get("access").as(String[].class)) : Collections.emptyList()) {
			@Override
			public boolean add(String value) {
				super.add(value);
				message.append("access", value);
				return true;
			}

			@Override
			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object value) {
				// Non-strings are ignored and return false, as does a string that was not in the
				// list.
				if (!(value instanceof String)) return false;
				if (!super.remove(value)) return false;
				message.remove("access", value);
				return true;
			}

			@Override
			public String remove(int index) {
				// Removing by index rebuilds the field: it drops the field and re-appends the
				// remaining values in list order. For example, [a, b, c] with remove(1) leaves [a,
				// c] in both the list and the message.
				String removed = super.remove(index);
				message.remove("access");
				forEach(v -> message.append("access", v));
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super String> filter) {
				// Collects the matching values first and then delegates to removeAll, so every
				// occurrence is removed through remove(Object) and the message stays in step.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				int before = size();
				// Repeats per value until none remain, so duplicates go too; the result is true
				// only if the size changed.
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends String> c) {
				// Every element goes through add, and the result is true whenever c is non-empty.
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				super.clear();
				message.remove("access");
			}
		};
	}

	public String comprobante() {
		return !message.contains("comprobante") ? null : message.get("comprobante").asString();
	}

	public String tipo() {
		return !message.contains("tipo") ? null : message.get("tipo").asString();
	}

	public String observaciones() {
		return !message.contains("observaciones") ? null : message.get("observaciones").asString();
	}

	public String path() {
		return !message.contains("path") ? null : message.get("path").asString();
	}

	public TimbradoSolicitado id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public TimbradoSolicitado access(List<String> access) {
		// Clears the field before appending each value in order, so an empty list leaves the field
		// absent; a null list throws NullPointerException at forEach.
		this.message.remove("access");
		access.forEach(v -> this.message.append("access", v));
		return this;
	}

	public TimbradoSolicitado comprobante(String comprobante) {
		if (comprobante == null) this.message.remove("comprobante");
		else this.message.set("comprobante", comprobante);
		return this;
	}

	public TimbradoSolicitado tipo(String tipo) {
		if (tipo == null) this.message.remove("tipo");
		else this.message.set("tipo", tipo);
		return this;
	}

	public TimbradoSolicitado observaciones(String observaciones) {
		if (observaciones == null) this.message.remove("observaciones");
		else this.message.set("observaciones", observaciones);
		return this;
	}

	public TimbradoSolicitado path(String path) {
		if (path == null) this.message.remove("path");
		else this.message.set("path", path);
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}
}
