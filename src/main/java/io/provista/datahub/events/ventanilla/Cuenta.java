/*
 * Holds an account event in a Message, with each plain field kept as a message attribute and each
 * nested record (Verificada, MedioPago, PendienteVerificacion, ServicioGestionado, Bloqueada) kept
 * as a child component message. Setters return this so calls can chain, and a null argument
 * removes the attribute. The single-record getters wrap the first matching component each time
 * they are called. medioPagoList and servicioGestionadoList build their list once and cache it in
 * a field, and they override the list's mutators so that every add or remove also changes the
 * message. telefonos returns a new list on each call, and that list's mutators likewise write back
 * to the repeated telefonos attribute.
 */
package io.provista.datahub.events.ventanilla;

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

public class Cuenta extends Event implements Serializable {

	private List<Verificada> verificadaList = null;
	/**
	 * Cache for medioPagoList(): it stays null until the first call, and from then on the same
	 * mirrored list is returned. That list reflects the components present at that first call plus
	 * the changes made through the list itself.
	 */
	private List<MedioPago> medioPagoList = null;
	private List<PendienteVerificacion> pendienteVerificacionList = null;
	/**
	 * Cache for servicioGestionadoList(), filled and used the same way as medioPagoList.
	 */
	private List<ServicioGestionado> servicioGestionadoList = null;
	private List<Bloqueada> bloqueadaList = null;

	public Cuenta() {
		super("Cuenta");
	}

	/**
	 * Reads another event through its message, so all the accessors here read and write that
	 * message's attributes and components.
	 */
	public Cuenta(Event event) {
		this(event.toMessage());
	}

	public Cuenta(Message message) {
		super(message);
	}

	@Override
	public Cuenta ts(Instant ts) {
		super.ts(ts);
		return this;
	}

	@Override
	public Cuenta ss(String ss) {
		super.ss(ss);
		return this;
	}

	/**
	 * A missing attribute reads as null instead of reaching message.get; the other string getters
	 * use the same check.
	 */
	public String correo() {
		return !message.contains("correo") ? null
				: message.get("correo").asString();
	}

	public String nombre() {
		return !message.contains("nombre") ? null
				: message.get("nombre").asString();
	}

	public String apellidos() {
		return !message.contains("apellidos") ? null
				: message.get("apellidos").asString();
	}

	public List<String> telefonos() {
		// Builds a new list from the stored values on every call, so two calls give independent
		// lists. Each list still writes to the shared message, so a list obtained earlier does not
		// see changes made through a later one.
		return new ArrayList<String>(message.contains("telefonos") ? Arrays.asList(message.get("telefonos").as(String[].class)) : Collections.emptyList()) {
			@Override
			public boolean add(String value) {
				// Appends at the end of both the list and the message, so their order stays the
				// same; always returns true.
				super.add(value);
				message.append("telefonos", value);
				return true;
			}

			@Override
			public void add(int index, String element) {
				throw new UnsupportedOperationException();
			}

			// Returns false for a String not in the list. Only the first equal entry leaves this
			// list.
			@Override
			public boolean remove(Object value) {
				if (!(value instanceof String)) return false;
				if (!super.remove(value)) return false;
				message.remove("telefonos", value);
				return true;
			}

			// Removes the entry at index and writes the remaining values back in order, so with
			// duplicates the message loses that same entry.
			@Override
			public String remove(int index) {
				String removed = super.remove(index);
				// Clearing the key before appending again is what keeps the order. For [a, b, a]
				// and index 2, the list becomes [a, b] and the message is rebuilt as a, b.
				message.remove("telefonos");
				forEach(v -> message.append("telefonos", v));
				return removed;
			}

			// Matches are collected before anything is removed, so removal does not shift the
			// indexes still being tested. Returns true only when something was removed.
			@Override
			public boolean removeIf(Predicate<? super String> filter) {
				return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
			}

			@Override
			public boolean removeAll(Collection<?> c) {
				// Removes each value repeatedly until it is gone, so duplicates all go: [a, b, a]
				// minus [a] gives [b] and returns true. Values not in the list change nothing, and
				// the call returns false.
				int before = size();
				c.forEach(v -> { while (contains(v)) remove(v); });
				return size() != before;
			}

			@Override
			public boolean addAll(Collection<? extends String> c) {
				// Goes through add for each value so the message receives every one. Returns true
				// for any non-empty input.
				c.forEach(this::add);
				return !c.isEmpty();
			}

			@Override
			public boolean addAll(int index, Collection<? extends String> c) {
				throw new UnsupportedOperationException();
			}

			@Override
			public void clear() {
				// Drops the whole attribute so the message matches the now empty list.
				super.clear();
				message.remove("telefonos");
			}
		};
	}

	public String contrasena() {
		return !message.contains("contrasena") ? null
				: message.get("contrasena").asString();
	}

	public Boolean notificaciones() {
		return message.get("notificaciones").asBoolean();
	}

    public Verificada verificada() {
	    // Wraps the first Verificada component, or returns null when there is none. A new wrapper
	    // is made on each call, but it shares that component's Message, so edits made through it
	    // change this event.
	    List<Message> components = message.components("Verificada");
	    return components.isEmpty() ? null : new Verificada(components.get(0));
    }

    public List<MedioPago> medioPagoList() {
	    if (medioPagoList != null) return medioPagoList;
	    // Wraps each existing MedioPago component in list order. The wrappers hold those same
	    // Message instances, which remove(Object) relies on to find the matching component.
	    return medioPagoList = new ArrayList<MedioPago>(message.components("MedioPago").stream().map(c -> new MedioPago(c)).collect(Collectors.toList())) {
           @Override
           public boolean add(MedioPago element) {
               // Stores the element, then adds the element's message as a component; always
               // returns true.
               super.add(element);
               message.add(element.toMessage());
               return true;
	       }

	       @Override
	       public void add(int index, MedioPago element) {
               throw new UnsupportedOperationException();
	       }

	       // Removes the element's own Message from the components. This works because listed
	       // elements wrap those same instances. Returns false when o was absent.
	       @Override
	       public boolean remove(Object o) {
               if (!(o instanceof MedioPago)) return false;
               if (!super.remove(o)) return false;
		       message.remove(((MedioPago)o).toMessage());
		       return true;
	       }

	       @Override
	       public MedioPago remove(int index) {
	           // MedioPago does not override equals, so remove(Object) matches by identity and
	           // takes out this exact element together with its component.
	           MedioPago removed = get(index);
	           remove(removed);
	           return removed;
	       }

	       // As in telefonos, matches are gathered first so indexes stay valid, and the result
	       // tells whether anything was removed.
	       @Override
	       public boolean removeIf(Predicate<? super MedioPago> filter) {
		       return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
	       }

	       @Override
	       public boolean removeAll(Collection<?> c) {
		       int before = size();
		       c.forEach(v -> { while (contains(v)) remove(v); });
		       return size() != before;
	       }

	       @Override
	       public boolean addAll(Collection<? extends MedioPago> c) {
               c.forEach(this::add);
		       // Returns true for any non-empty input, even when the list already held equal
		       // elements, because add accepts duplicates.
		       return !c.isEmpty();
	       }

	       @Override
	       public boolean addAll(int index, Collection<? extends MedioPago> c) {
		       throw new UnsupportedOperationException();
	       }

	       @Override
	       public void clear() {
		       // Removes through a copy, because iterating this list while removing from it would
		       // throw ConcurrentModificationException. Going through remove also deletes each
		       // element's component.
		       removeAll(new ArrayList<>(this));
	       }
	    };
    }

    public PendienteVerificacion pendienteVerificacion() {
	    List<Message> components = message.components("PendienteVerificacion");
	    return components.isEmpty() ? null : new PendienteVerificacion(components.get(0));
    }

    public List<ServicioGestionado> servicioGestionadoList() {
	    if (servicioGestionadoList != null) return servicioGestionadoList;
	    // Same cached, mirrored list as medioPagoList, here for ServicioGestionado components.
	    // Removal matches by identity, since ServicioGestionado does not override equals.
	    return servicioGestionadoList = new ArrayList<ServicioGestionado>(message.components("ServicioGestionado").stream().map(c -> new ServicioGestionado(c)).collect(Collectors.toList())) {
           @Override
           public boolean add(ServicioGestionado element) {
               super.add(element);
               message.add(element.toMessage());
               return true;
	       }

	       @Override
	       public void add(int index, ServicioGestionado element) {
               throw new UnsupportedOperationException();
	       }

	       @Override
	       public boolean remove(Object o) {
               if (!(o instanceof ServicioGestionado)) return false;
               if (!super.remove(o)) return false;
		       message.remove(((ServicioGestionado)o).toMessage());
		       return true;
	       }

	       @Override
	       public ServicioGestionado remove(int index) {
	           // Looks the element up first so the removal runs through remove(Object), which also
	           // deletes its component.
	           ServicioGestionado removed = get(index);
	           remove(removed);
	           return removed;
	       }

	       @Override
	       public boolean removeIf(Predicate<? super ServicioGestionado> filter) {
		       return removeAll(IntStream.range(0, size()).filter(i -> filter.test(get(i))).mapToObj(this::get).collect(Collectors.toList()));
	       }

	       @Override
	       public boolean removeAll(Collection<?> c) {
		       int before = size();
		       c.forEach(v -> { while (contains(v)) remove(v); });
		       return size() != before;
	       }

	       @Override
	       public boolean addAll(Collection<? extends ServicioGestionado> c) {
               c.forEach(this::add);
		       return !c.isEmpty();
	       }

	       @Override
	       public boolean addAll(int index, Collection<? extends ServicioGestionado> c) {
		       throw new UnsupportedOperationException();
	       }

	       @Override
	       public void clear() {
		       removeAll(new ArrayList<>(this));
	       }
	    };
    }

    public Bloqueada bloqueada() {
	    List<Message> components = message.components("Bloqueada");
	    return components.isEmpty() ? null : new Bloqueada(components.get(0));
    }

	public Cuenta correo(String correo) {
		// A null argument removes the attribute, so the getter reads null again; the other
		// nullable setters do the same.
		if (correo == null)
			this.message.remove("correo");
		else
			this.message.set("correo", correo);
		return this;
	}

	public Cuenta nombre(String nombre) {
		if (nombre == null)
			this.message.remove("nombre");
		else
			this.message.set("nombre", nombre);
		return this;
	}

	public Cuenta apellidos(String apellidos) {
		if (apellidos == null)
			this.message.remove("apellidos");
		else
			this.message.set("apellidos", apellidos);
		return this;
	}

	public Cuenta telefonos(List<String> telefonos) {
		// Replaces all values: the key is cleared, then each entry is appended in list order. The
		// argument must not be null, because forEach runs on it after the key is already gone.
		message.remove("telefonos");
		telefonos.forEach(v -> this.message.append("telefonos", v));
		return this;
	}

	public Cuenta contrasena(String contrasena) {
		if (contrasena == null)
			this.message.remove("contrasena");
		else
			this.message.set("contrasena", contrasena);
		return this;
	}

	public Cuenta notificaciones(Boolean notificaciones) {
		if (notificaciones == null)
			this.message.remove("notificaciones");
		else
			this.message.set("notificaciones", notificaciones);
		return this;
	}

    public Cuenta verificada(Verificada verificada) {
	    // Removes every existing Verificada component before adding, so the getter, which reads
	    // the first one, sees the new value. A null argument only clears.
	    message.components("Verificada").forEach(v -> message.remove(v));
	    if (verificada != null) message.add(verificada.toMessage());
	    return this;
    }

    public Cuenta medioPagoList(List<MedioPago> medioPago) {
	    // Calling medioPagoList() fills the cache field, which the next line uses directly. The
	    // copy lets each element be removed, along with its component, without iterating the list
	    // that is being changed.
	    new ArrayList<>(medioPagoList()).forEach(v -> medioPagoList.remove(v));
        medioPagoList.addAll(medioPago);
	    return this;
    }

    public Cuenta pendienteVerificacion(PendienteVerificacion pendienteVerificacion) {
	    message.components("PendienteVerificacion").forEach(v -> message.remove(v));
	    if (pendienteVerificacion != null) message.add(pendienteVerificacion.toMessage());
	    return this;
    }

    public Cuenta servicioGestionadoList(List<ServicioGestionado> servicioGestionado) {
	    // Same replace steps as medioPagoList(List), for ServicioGestionado components.
	    new ArrayList<>(servicioGestionadoList()).forEach(v -> servicioGestionadoList.remove(v));
        servicioGestionadoList.addAll(servicioGestionado);
	    return this;
    }

    public Cuenta bloqueada(Bloqueada bloqueada) {
	    message.components("Bloqueada").forEach(v -> message.remove(v));
	    if (bloqueada != null) message.add(bloqueada.toMessage());
	    return this;
    }

    /**
     * Has no attributes of its own. Its presence as a component is what makes verificada() return
     * non-null, so a new instance only needs the type name.
     */
    public static class Verificada implements Serializable {
        protected Message message;
        public Verificada() {
            message = new Message("Verificada");
        }

        public Verificada(Message message) {
            this.message = message;
        }

        public Message toMessage() {
            return message;
        }
    }

    /**
     * Holds one payment method in its own Message, which Cuenta adds as a component. Getters and
     * setters read and write that message directly.
     */
    public static class MedioPago implements Serializable {
        public enum Tipo {Debito, Credito, Prepago}
        public enum Marca {Visa, MasterCard, AmericanExpress, Privada, Carnet}
        private List<Tokenized> tokenizedList = null;
        protected Message message;
        public MedioPago() {
            message = new Message("MedioPago");
        }

        public MedioPago(Message message) {
            this.message = message;
        }

        public String id() {
            return !message.contains("id") ? null
                    : message.get("id").asString();
        }

        public String alias() {
            return !message.contains("alias") ? null
                    : message.get("alias").asString();
        }

        public String titular() {
            return !message.contains("titular") ? null
                    : message.get("titular").asString();
        }

        public Integer ultimos4Digitos() {
            return message.get("ultimos4Digitos").asInteger();
        }

        public Integer bin() {
            return message.get("bin").asInteger();
        }

        /**
         * The stored text must be a Tipo constant name, as written by tipo(Tipo); any other text
         * makes valueOf throw IllegalArgumentException.
         */
        public Tipo tipo() {
            return !message.contains("tipo") ? null
                    : Tipo.valueOf(message.get("tipo").asString());
        }

        public String banco() {
            return !message.contains("banco") ? null
                    : message.get("banco").asString();
        }

        public Integer mesExpiracion() {
            return message.get("mesExpiracion").asInteger();
        }

        public Integer anioExpiracion() {
            return message.get("anioExpiracion").asInteger();
        }

        public Marca marca() {
            // As with tipo(), the stored text must match a Marca constant name, or valueOf throws.
            return !message.contains("marca") ? null
                    : Marca.valueOf(message.get("marca").asString());
        }

        public Boolean cargosPeriodicos() {
            return message.get("cargosPeriodicos").asBoolean();
        }

        public Tokenized tokenized() {
            List<Message> components = message.components("Tokenized");
            return components.isEmpty() ? null : new Tokenized(components.get(0));
        }

        public MedioPago id(String id) {
            if (id == null)
                this.message.remove("id");
            else
                this.message.set("id", id);
            return this;
        }

        public MedioPago alias(String alias) {
            if (alias == null)
                this.message.remove("alias");
            else
                this.message.set("alias", alias);
            return this;
        }

        public MedioPago titular(String titular) {
            if (titular == null)
                this.message.remove("titular");
            else
                this.message.set("titular", titular);
            return this;
        }

        public MedioPago ultimos4Digitos(Integer ultimos4Digitos) {
            this.message.set("ultimos4Digitos", ultimos4Digitos);
            return this;
        }

        public MedioPago bin(Integer bin) {
            this.message.set("bin", bin);
            return this;
        }

        public MedioPago tipo(Tipo tipo) {
            // Stores name(), the exact text that tipo() parses back.
            if (tipo == null)
                this.message.remove("tipo");
            else
                this.message.set("tipo", tipo.name());
            return this;
        }

        public MedioPago banco(String banco) {
            if (banco == null)
                this.message.remove("banco");
            else
                this.message.set("banco", banco);
            return this;
        }

        public MedioPago mesExpiracion(Integer mesExpiracion) {
            this.message.set("mesExpiracion", mesExpiracion);
            return this;
        }

        public MedioPago anioExpiracion(Integer anioExpiracion) {
            this.message.set("anioExpiracion", anioExpiracion);
            return this;
        }

        public MedioPago marca(Marca marca) {
            if (marca == null)
                this.message.remove("marca");
            else
                this.message.set("marca", marca.name());
            return this;
        }

        public MedioPago cargosPeriodicos(Boolean cargosPeriodicos) {
            if (cargosPeriodicos == null)
                this.message.remove("cargosPeriodicos");
            else
                this.message.set("cargosPeriodicos", cargosPeriodicos);
            return this;
        }

        public MedioPago tokenized(Tokenized tokenized) {
            // Clears the existing Tokenized components first, so the getter's read of the first
            // component returns the one added here.
            message.components("Tokenized").forEach(v -> message.remove(v));
            if (tokenized != null) message.add(tokenized.toMessage());
            return this;
        }

        /**
         * Nested component of MedioPago that holds a token string and its creation and update
         * instants, each read as null when absent.
         */
        public static class Tokenized implements Serializable {
            protected Message message;
            public Tokenized() {
                message = new Message("Tokenized");
            }

            public Tokenized(Message message) {
                this.message = message;
            }

            public String token() {
                return !message.contains("token") ? null
                        : message.get("token").asString();
            }

            public Instant fechaCreacion() {
                return !message.contains("fechaCreacion") ? null
                        : message.get("fechaCreacion").asInstant();
            }

            public Instant fechaActualizacion() {
                return !message.contains("fechaActualizacion") ? null
                        : message.get("fechaActualizacion").asInstant();
            }

            public Tokenized token(String token) {
                if (token == null)
                    this.message.remove("token");
                else
                    this.message.set("token", token);
                return this;
            }

            public Tokenized fechaCreacion(Instant fechaCreacion) {
                if (fechaCreacion == null)
                    this.message.remove("fechaCreacion");
                else
                    this.message.set("fechaCreacion", fechaCreacion);
                return this;
            }

            public Tokenized fechaActualizacion(Instant fechaActualizacion) {
                if (fechaActualizacion == null)
                    this.message.remove("fechaActualizacion");
                else
                    this.message.set("fechaActualizacion", fechaActualizacion);
                return this;
            }

            public Message toMessage() {
                return message;
            }
        }

        public Message toMessage() {
            return message;
        }
    }

    /**
     * Component that holds a codigo string. Cuenta's setter keeps at most this one added after
     * clearing the others.
     */
    public static class PendienteVerificacion implements Serializable {
        protected Message message;
        public PendienteVerificacion() {
            message = new Message("PendienteVerificacion");
        }

        public PendienteVerificacion(Message message) {
            this.message = message;
        }

        public String codigo() {
            return !message.contains("codigo") ? null
                    : message.get("codigo").asString();
        }

        public PendienteVerificacion codigo(String codigo) {
            if (codigo == null)
                this.message.remove("codigo");
            else
                this.message.set("codigo", codigo);
            return this;
        }

        public Message toMessage() {
            return message;
        }
    }

    /**
     * Component listed in servicioGestionadoList; it holds a Long rpu and an optional alias.
     */
    public static class ServicioGestionado implements Serializable {
        protected Message message;
        public ServicioGestionado() {
            message = new Message("ServicioGestionado");
        }

        public ServicioGestionado(Message message) {
            this.message = message;
        }

        public Long rpu() {
            return message.get("rpu").asLong();
        }

        public String alias() {
            return !message.contains("alias") ? null
                    : message.get("alias").asString();
        }

        public ServicioGestionado rpu(Long rpu) {
            if (rpu == null)
                this.message.remove("rpu");
            else
                this.message.set("rpu", rpu);
            return this;
        }

        public ServicioGestionado alias(String alias) {
            if (alias == null)
                this.message.remove("alias");
            else
                this.message.set("alias", alias);
            return this;
        }

        public Message toMessage() {
            return message;
        }
    }

    /**
     * Component whose desde instant reads as null when it is absent.
     */
    public static class Bloqueada implements Serializable {
        protected Message message;
        public Bloqueada() {
            message = new Message("Bloqueada");
        }

        public Bloqueada(Message message) {
            this.message = message;
        }

        public Instant desde() {
            return !message.contains("desde") ? null
                    : message.get("desde").asInstant();
        }

        public Bloqueada desde(Instant desde) {
            if (desde == null)
                this.message.remove("desde");
            else
                this.message.set("desde", desde);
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
