/*
 * Event of type "Contactos" with an optional acuerdo text field and a list of nested Contacto
 * components, each a "Contacto" message attached to the event's message. contactoList() builds a
 * list from those components once and caches it. The returned list passes add, remove, removeAll,
 * removeIf, addAll and clear on to the message so the two stay in step, while positional inserts
 * throw. Contacto wraps its own message with text fields, an enum tipo and a telefonos list that
 * writes changes back in the same way.
 */
package io.provista.datahub.events.contratacion;

import io.intino.alexandria.event.Event;
import io.intino.alexandria.message.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class Contactos extends Event implements Serializable {

	/**
	 * Cache for contactoList(). Both constructors set it to null, so the list is built from the
	 * message on first access.
	 */
	private List<Contacto> contactoList;

	public Contactos() {
		 super("Contactos");
        contactoList = null;
	}

    public Contactos(Event event) {
        this(event.toMessage());
    }
    public Contactos(Message message) {
        super(message);
        contactoList = null;
    }

    @Override
    public Contactos ts(java.time.Instant ts) {
        super.ts(ts);
        
        return this;
    }

    @Override
    public Contactos ss(String ss) {
        super.ss(ss);
        
        return this;
    }

    public String acuerdo() {
        return !message.contains("acuerdo") ? null : message.get("acuerdo").asString();
    }

    public List<Contacto> contactoList() {

        if(contactoList != null) return contactoList;

        // The initial contents are wrappers over the message's Contacto components, in the order
        // components returns them.
        return contactoList = new ArrayList<Contacto>(message.components("Contacto").stream().map(c -> new Contacto(c)).collect(Collectors.toList())) {
             

            @Override
            public boolean add(Contacto element) {
                super.add(element);
                Contactos.this.message.add(element.toMessage());
                return true;
            }

             @Override
            public void add(int index, Contacto element) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean remove(Object o) {
                // Non-Contacto arguments are ignored. Otherwise it reports true only when the
                // element was in the list.
                if(! (o instanceof Contacto)) return false;
                if (!super.remove(o)) return false;
                // The message removal runs only after the list removal succeeded, so a Contacto
                // that is not in the list leaves the message untouched.
                Contactos.this.message.remove(((Contacto)o).toMessage());
                return true;
            }

            @Override
            public Contacto remove(int index) {
                // Removes through remove(Object), so the element's component is also dropped from
                // the message, and the element that was at index is returned.
                Contacto removed = get(index);
                remove(removed);
                return removed;
            }

            @Override
            public boolean removeIf(Predicate<? super Contacto> filter) {
                // Matching elements are gathered first and removed afterwards, so the list does
                // not change while its indexes are being scanned.
                return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
            }

            @Override
            public boolean removeAll(Collection<?> c) {
                int before = size();
                // Each value is removed for as long as it is still contained, so duplicates go
                // too: for [a, b, a] and c = [a], two removals leave [b] and the result is true.
                c.forEach(v -> { while (contains(v)) remove(v); });
                return size() != before;
            }

            @Override
            public boolean addAll(Collection<? extends Contacto> c) {
                c.forEach(this::add);
                // Reports true whenever c is non-empty, since add always returns true.
                return !c.isEmpty();
            }

            @Override
            public boolean addAll(int index, Collection<? extends Contacto> c) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void clear() {
                // Removes a snapshot copy element by element, so each Contacto's component is also
                // taken out of the message.
                removeAll(new ArrayList<>(this));
            }
        };
    }

    public Contactos acuerdo(String acuerdo) {
        if (acuerdo == null) this.message.remove("acuerdo");
        else this.message.set("acuerdo", acuerdo);
        return this;
    }

    public Contactos contactoList(List<Contacto> contacto) {
        // contactoList() is called first so the cache exists before the field is used directly.
        // The copy lets every current element be removed through the wrapper without iterating the
        // list being changed.
        new ArrayList<>(contactoList()).forEach(v -> contactoList.remove(v));
        contactoList.addAll(contacto);
        return this;
    }

	public static class Contacto implements Serializable {

		protected Message message;

		public enum Tipo { Contrato, Comercial, Ambos }

		public Contacto() {
			 message = new Message("Contacto");
			
		}
		public Contacto(Message m) {
			 message = m;
		}

        public String nombre() {
            return !message.contains("nombre") ? null : message.get("nombre").asString();
        }

        public String email() {
            return !message.contains("email") ? null : message.get("email").asString();
        }

        public List<String> telefonos() {

            // Each call builds a new list from the telefonos array, or an empty one when the key
            // is absent. Writes through it go straight to the message.
            return new ArrayList<String>(message.contains("telefonos") ? Arrays.asList(message.get("telefonos").as(String[].class)) : Collections.emptyList()) {
                 

                @Override
                public boolean add(String value) {
                    super.add(value);
                    Contacto.this.message.append("telefonos", value);
                    return true;
                }

                @Override
                public void add(int index, String element) {
                    throw new UnsupportedOperationException();
                }

                @Override
                public boolean remove(Object value) {
                    if(!(value instanceof String)) return false;
                    if (!super.remove(value)) return false;
                    Contacto.this.message.remove("telefonos", value);
                    return true;
                }

                @Override
                public String remove(int index) {
                    String removed = super.remove(index);
                    // Positional removal rebuilds the whole telefonos entry from what remains, in
                    // order: for [a, b, c] and index 1, the list becomes [a, c], the key is
                    // removed, then a and c are appended again.
                    Contacto.this.message.remove("telefonos");
                    forEach(v -> Contacto.this.message.append("telefonos", v));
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
                    // Empties both the list and the message key, so telefonos() afterwards returns
                    // an empty list.
                    super.clear();
                    Contacto.this.message.remove("telefonos");
                }
            };
        }

        public String cargo() {
            return !message.contains("cargo") ? null : message.get("cargo").asString();
        }

        public Tipo tipo() {
            // The stored text must match a Tipo constant name exactly, or Enum.valueOf throws
            // IllegalArgumentException. tipo(Tipo) stores name(), so the values it writes read
            // back.
            return !message.contains("tipo") ? null : Tipo.valueOf(message.get("tipo").asString());
        }

        public Contacto nombre(String nombre) {
            if (nombre == null) this.message.remove("nombre");
            else this.message.set("nombre", nombre);
            return this;
        }

        public Contacto email(String email) {
            if (email == null) this.message.remove("email");
            else this.message.set("email", email);
            return this;
        }

        public Contacto telefonos(List<String> telefonos) {
            // Replaces rather than merges: the key is dropped and every given value is appended in
            // order.
            this.message.remove("telefonos");
            telefonos.forEach(v -> this.message.append("telefonos", v));
            return this;
        }

        public Contacto cargo(String cargo) {
            if (cargo == null) this.message.remove("cargo");
            else this.message.set("cargo", cargo);
            return this;
        }

        public Contacto tipo(Tipo tipo) {
            if (tipo == null) this.message.remove("tipo");
            else this.message.set("tipo", tipo.name());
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
