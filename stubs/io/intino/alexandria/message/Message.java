package io.intino.alexandria.message;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Stand-in for Intino Alexandria's Message, which no registry here serves. It holds only what the
 * event classes call: a type name, named attributes with ordered values kept as text, and child
 * components.
 */
public class Message implements Serializable {

	private final String type;
	private final Map<String, List<String>> attributes = new LinkedHashMap<>();
	private final List<Message> components = new ArrayList<>();

	public Message(String type) {
		this.type = type;
	}

	public String type() {
		return type;
	}

	public boolean contains(String attribute) {
		return attributes.containsKey(attribute);
	}

	public Value get(String attribute) {
		return new Value(attributes.getOrDefault(attribute, List.of()));
	}

	/**
	 * Replaces every value of the attribute with this one; a null value removes the attribute.
	 */
	public Message set(String attribute, Object value) {
		attributes.remove(attribute);
		return value == null ? this : append(attribute, value);
	}

	public Message append(String attribute, Object value) {
		attributes.computeIfAbsent(attribute, a -> new ArrayList<>()).add(value.toString());
		return this;
	}

	public Message remove(String attribute) {
		attributes.remove(attribute);
		return this;
	}

	/**
	 * Drops the first value equal to the given one; the attribute goes when no value is left.
	 */
	public Message remove(String attribute, Object value) {
		List<String> values = attributes.get(attribute);
		if (values == null) return this;
		values.remove(String.valueOf(value));
		if (values.isEmpty()) attributes.remove(attribute);
		return this;
	}

	public Message add(Message component) {
		components.add(component);
		return this;
	}

	/**
	 * Removes that very component instance.
	 */
	public Message remove(Message component) {
		components.removeIf(c -> c == component);
		return this;
	}

	/**
	 * A new list of the direct children of the given type, in order.
	 */
	public List<Message> components(String type) {
		return components.stream().filter(c -> c.type.equals(type)).collect(Collectors.toList());
	}

	/**
	 * The values of one attribute; each single-value reader takes the first and gives null when
	 * there is none.
	 */
	public static class Value {

		private final List<String> values;

		Value(List<String> values) {
			this.values = values;
		}

		public String asString() {
			return first(Function.identity());
		}

		public Integer asInteger() {
			return first(Integer::valueOf);
		}

		public Long asLong() {
			return first(Long::valueOf);
		}

		public Double asDouble() {
			return first(Double::valueOf);
		}

		public Boolean asBoolean() {
			return first(Boolean::valueOf);
		}

		public Instant asInstant() {
			return first(Instant::parse);
		}

		/**
		 * Every value, converted, as an array type: String[].class or Integer[].class.
		 */
		public <T> T as(Class<T> arrayType) {
			Class<?> item = arrayType.getComponentType();
			Object array = Array.newInstance(item, values.size());
			for (int i = 0; i < values.size(); i++)
				Array.set(array, i, item == Integer.class ? Integer.valueOf(values.get(i)) : values.get(i));
			return arrayType.cast(array);
		}

		private <T> T first(Function<String, T> parse) {
			return values.isEmpty() ? null : parse.apply(values.get(0));
		}
	}
}
