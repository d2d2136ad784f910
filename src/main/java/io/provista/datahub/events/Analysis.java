/*
 * Analysis is a typed view over an Alexandria event message: each getter reads a named attribute
 * from the inherited message, and each setter writes it back and returns this so calls can be
 * chained. The message is the only store. The one exception is the outcome list, which is built
 * once from the message's "Outcome" components and then kept in sync with them. Outcome wraps its
 * own message in the same way and keeps its string list "evidences" in sync too. Split and Type
 * are fixed value sets. Split is looked up by its short code, and Type is stored by constant name.
 */
package io.provista.datahub.events;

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

public class Analysis extends Event implements Serializable {

	/**
	 * Lazily filled by outcomeList(). After the first call, the list is only changed through the
	 * wrapper, so components added to the message some other way are not reflected.
	 */
	private List<Outcome> outcomeList = null;

	/**
	 * Each constant's qn() returns text equal to its own constant name, so qn() and name() give
	 * the same string.
	 */
	public  enum Split {
		D2 { public String qn() { return "D2"; } },
		DA { public String qn() { return "DA"; } },
		DB { public String qn() { return "DB"; } },
		DC { public String qn() { return "DC"; } },
		DD { public String qn() { return "DD"; } },
		DF { public String qn() { return "DF"; } },
		DG { public String qn() { return "DG"; } },
		DJ { public String qn() { return "DJ"; } },
		DK { public String qn() { return "DK"; } },
		DL { public String qn() { return "DL"; } },
		DM { public String qn() { return "DM"; } },
		DN { public String qn() { return "DN"; } },
		DP { public String qn() { return "DP"; } },
		DU { public String qn() { return "DU"; } },
		DV { public String qn() { return "DV"; } },
		DW { public String qn() { return "DW"; } },
		DX { public String qn() { return "DX"; } };

		public abstract String qn();

		/**
		 * Scans every constant in declaration order and returns the first whose code matches. It
		 * returns null for an unknown code or a null argument, because c.qn().equals(null) is
		 * false.
		 */
		public static Split splitByQn(String qn) {
			return Arrays.stream(values()).filter(c -> c.qn().equals(qn)).findFirst().orElse(null);
		}

	}

	/**
	 * Stored in the message under "type" as name(). Reading it back uses valueOf, so a stored
	 * string that matches no constant throws IllegalArgumentException.
	 */
	public  enum Type {
		summary, account, alert, statement, anomaly;
	}

	public Analysis() {
		super("Analysis");
	}

	/**
	 * Builds this view from whatever message the other event returns from toMessage().
	 */
	public Analysis(Event event) {
		this(event.toMessage());
	}

	public Analysis(Message message) {
		super(message);
	}

	/**
	 * Narrows the return type to Analysis so a chain such as ts(...).id(...) keeps access to this
	 * class's setters.
	 */
	@Override
	public Analysis ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Analysis ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * Like the other string getters, returns null when the attribute is absent rather than calling
	 * get on a missing key.
	 */
	public String id() {
		return !message.contains("id") ? null : message.get("id").asString();
	}

	public String timetag() {
		return !message.contains("timetag") ? null : message.get("timetag").asString();
	}

	public String context() {
		return !message.contains("context") ? null : message.get("context").asString();
	}

	public Type type() {
		return !message.contains("type") ? null : Type.valueOf(message.get("type").asString());
	}

	/**
	 * Unlike the other getters, this has no presence check, so an absent weight gives whatever
	 * Message.get yields for a missing key.
	 */
	public Integer weight() {
		return message.get("weight").asInteger();
	}

	/**
	 * Returns the cached list when one exists. Otherwise it wraps the current "Outcome"
	 * components, so later calls all return the same list object.
	 */
	public List<Outcome> outcomeList() {
		if (outcomeList != null) return outcomeList;
		// An ArrayList subclass whose mutators also update the message, so the list and the
		// message's components stay in step.
		return outcomeList = new ArrayList<Outcome>(message.components("Outcome").stream().map(c -> new Outcome(c)).collect(Collectors.toList())) {
			@Override
			public boolean add(Outcome element) {
				// Appends to the list and adds the outcome's message as a new component. It always
				// returns true.
				super.add(element);
				message.add(element.toMessage());
				return true;
			}

			@Override
			public void add(int index, Outcome element) {
				// Inserting at a position is rejected, so elements can only be appended.
				throw new UnsupportedOperationException();
			}

			@Override
			public boolean remove(Object o) {
				if (!(o instanceof Outcome)) return false;
				// Matching uses Outcome.equals, which Outcome does not override. Only the same
				// instances taken from this list are found; an equal-looking new Outcome is not.
				if (!super.remove(o)) return false;
				message.remove(((Outcome) o).toMessage());
				return true;
			}

			@Override
			public Outcome remove(int index) {
				// Delegates to remove(Object), which drops the first identical element, and that
				// element is the one at this index.
				Outcome removed = get(index);
				remove(removed);
				return removed;
			}

			@Override
			public boolean removeIf(Predicate<? super Outcome> filter) {
				// Collects the matching elements first and removes them afterwards, so indices are
				// never shifted while they are still being tested.
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				int before = size();
				// The while loop removes every occurrence. For example, [a, b, a] with c = [a]
				// ends as [b], the size drops from 3 to 1, and the method returns true.
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends Outcome> c) {
				c.forEach(this::add);
				// Reports true for any non-empty collection, whether or not it changed anything.
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends Outcome> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				// Removes from a copy so that iterating and removing never touch the same list.
				removeAll(new ArrayList<>(this));
			}
		};
	}

	/**
	 * Passing null deletes the attribute instead of storing a null value. The other nullable
	 * setters follow the same rule.
	 */
	public Analysis id(String id) {
		if (id == null) this.message.remove("id");
		else this.message.set("id", id);
		return this;
	}

	public Analysis timetag(String timetag) {
		if (timetag == null) this.message.remove("timetag");
		else this.message.set("timetag", timetag);
		return this;
	}

	public Analysis context(String context) {
		if (context == null) this.message.remove("context");
		else this.message.set("context", context);
		return this;
	}

	public Analysis type(Type type) {
		if (type == null) this.message.remove("type");
		else this.message.set("type", type.name());
		return this;
	}

	/**
	 * Has no null branch: a null weight is passed straight to set and not removed.
	 */
	public Analysis weight(Integer weight) {
		this.message.set("weight", weight);
		return this;
	}

	public Analysis outcomeList(List<Outcome> outcome) {
		// Calling outcomeList() first makes sure the cached wrapper exists. Removing from a copy
		// lets each removal also delete the matching message component.
		new ArrayList<>(outcomeList()).forEach(v -> outcomeList.remove(v));
		// A null argument throws NullPointerException here, after the old outcomes have already
		// been removed.
		outcomeList.addAll(outcome);
		return this;
	}

	/**
	 * A nested component of Analysis that carries a title, a format, a value and a list of
	 * evidence strings, all stored in its own message.
	 */
	public static class Outcome implements Serializable {

		protected Message message;

		public  enum Format {
			text, metric;
		}

		public Outcome() {
			this.message = new Message("Outcome");
		}

		public Outcome(Message message) {
			this.message = message;
		}

		public String title() {
			return !message.contains("title") ? null : message.get("title").asString();
		}

		public Format format() {
			return !message.contains("format") ? null : Format.valueOf(message.get("format").asString());
		}

		public String value() {
			return !message.contains("value") ? null : message.get("value").asString();
		}

		/**
		 * Builds a new wrapper on every call; nothing is cached. Edits made through one returned
		 * list are written to the message but do not appear in a list obtained earlier.
		 */
		public List<String> evidences() {
			return new ArrayList<String>(!message.contains("evidences") ? Collections.emptyList() : Arrays.asList(message.get("evidences").as(String[].class))) {
				@Override
				public boolean add(String value) {
					super.add(value);
					message.append("evidences", value);
					return true;
				}

				@Override
				public void add(int index, String element) {
					throw new UnsupportedOperationException();
				}

				@Override
				public boolean remove(Object value) {
					if (!(value instanceof String)) return false;
					if (!super.remove(value)) return false;
					// Removes the value from the "evidences" attribute after the list itself has
					// dropped its first occurrence.
					message.remove("evidences", value);
					return true;
				}

				@Override
				public String remove(int index) {
					String removed = super.remove(index);
					// Clears the attribute and re-appends every remaining value to preserve order.
					// For example, [x, y, z] with remove(1) leaves the list as [x, z], and the
					// attribute is rebuilt as x then z.
					message.remove("evidences");
					forEach(v -> message.append("evidences", v));
					return removed;
				}

				@Override
				public boolean removeIf(Predicate<? super String> filter) {
					return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
				}

				@Override
				public boolean removeAll(Collection<?> c) {
					int before = size();
					c.forEach(v -> { while (contains(v)) remove(v); });
					return size() != before;
				}

				@Override
				public boolean addAll(Collection<? extends String> c) {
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
					// Clears the list and deletes the whole attribute at once, instead of removing
					// items one at a time.
					message.remove("evidences");
				}
			};
		}

		public Outcome title(String title) {
			if (title == null) this.message.remove("title");
			else this.message.set("title", title);
			return this;
		}

		public Outcome format(Format format) {
			if (format == null) this.message.remove("format");
			else this.message.set("format", format.name());
			return this;
		}

		public Outcome value(String value) {
			if (value == null) this.message.remove("value");
			else this.message.set("value", value);
			return this;
		}

		public Outcome evidences(List<String> evidences) {
			// Replaces any existing evidences. A null list throws from forEach after the old
			// attribute has already been cleared.
			this.message.remove("evidences");
			evidences.forEach(v -> this.message.append("evidences", v));
			return this;
		}

		/**
		 * Returns the wrapped message itself, which is what Analysis's outcome list adds as a
		 * component.
		 */
		public Message toMessage() {
			return message;
		}

	}

	@Override
	public Message toMessage() {
		return super.toMessage();
	}

}
