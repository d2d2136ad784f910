/*
 * Wraps a Message named "AdeudosRechazados" as an event with cuenta and gestion text attributes
 * and a multi-valued tasaIva attribute of integers. Getters return null for absent attributes, and
 * setters given null remove them. tasaIva() copies the current values into a fresh list on each
 * call, and that list writes every add and remove back to the message, while tasaIva(List)
 * replaces all values at once.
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

public class AdeudosRechazados extends Event implements Serializable {

	public AdeudosRechazados() {
		super("AdeudosRechazados");
	}

	public AdeudosRechazados(Event event) {
		this(event.toMessage());
	}

	public AdeudosRechazados(Message message) {
		super(message);
	}

	public AdeudosRechazados ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	public AdeudosRechazados ss(String ss) {
		super.ss(ss);
		return this;
	}

	public String cuenta() {
		return !message.contains("cuenta") ? null : message.get("cuenta").asString();
	}

	public String gestion() {
		return !message.contains("gestion") ? null : message.get("gestion").asString();
	}

	// Returns a list whose changes are written back to the message
	public List<Integer> tasaIva() {
		return new ArrayList<Integer>(message.contains("tasaIva") ? Arrays.asList(message.get("tasaIva").as(Integer[].class)) : Collections.emptyList()) {
			@Override
			public boolean add(Integer value) {
				super.add(value);
				message.append("tasaIva", value);
				return true;
			}

			@Override
			public void add(int index, Integer element) {
				throw new UnsupportedOperationException();
			}

			// Because the elements are Integer, list.remove(2) removes the value at index 2, while
			// list.remove(Integer.valueOf(2)) removes the value 2 and lands here.
			@Override
			public boolean remove(Object value) {
				if (!(value instanceof Integer)) return false;
				if (!super.remove(value)) return false;
				// Runs only when the list actually held the value.
				message.remove("tasaIva", value);
				return true;
			}

			@Override
			public Integer remove(int index) {
				// Removes the value at that position, then writes the remaining values back in
				// order, so with duplicates the message loses the same occurrence as the list.
				Integer removed = super.remove(index);
				message.remove("tasaIva");
				forEach(v -> message.append("tasaIva", v));
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super Integer> filter) {
				// Matching values are gathered first. For example, a filter for values over 10 on
				// [5, 16, 16] collects [16, 16], and removeAll then takes out both.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				int before = size();
				// v is typed Object, so remove(v) takes the value path, never the index path.
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends Integer> c) {
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends Integer> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				super.clear();
				// Removes the whole attribute in one step.
				message.remove("tasaIva");
			}
		};
	}

	public AdeudosRechazados cuenta(String cuenta) {
		if (cuenta == null) this.message.remove("cuenta");
		else this.message.set("cuenta", cuenta);
		return this;
	}

	public AdeudosRechazados gestion(String gestion) {
		if (gestion == null) this.message.remove("gestion");
		else this.message.set("gestion", gestion);
		return this;
	}

	public AdeudosRechazados tasaIva(List<Integer> tasaIva) {
		// Old values are dropped before the new ones are appended in the given order.
		this.message.remove("tasaIva");
		tasaIva.forEach(v -> message.append("tasaIva", v));
		return this;
	}

	public Message toMessage() {
		return super.toMessage();
	}

}
