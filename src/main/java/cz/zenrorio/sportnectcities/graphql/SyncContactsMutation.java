package cz.zenrorio.sportnectcities.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads the phone's contacts of one user; the answer is the number of contacts the server
 * keeps for that user.
 */
public final class SyncContactsMutation implements Mutation<SyncContactsMutation.Data, SyncContactsMutation.Data, SyncContactsMutation.Variables> {
  /**
   * The variable names and types here have to match the keys in Variables.valueMap and the names
   * written by its marshaller: userId as a non-null Int, and contacts as a non-null list of
   * non-null ContactsInput.
   */
  public static final String OPERATION_DEFINITION = "mutation SyncContacts($userId: Int!, $contacts: [ContactsInput!]!) {\n"
      + "  syncContacts(userId: $userId, contacts: $contacts)\n"
      + "}";

  /**
   * The name has to stay equal to the operation named in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SyncContacts";
    }
  };

  private final Variables variables;

  public SyncContactsMutation(int userId, List<ContactsInput> contacts) {
    // The schema types contacts as non-null, so a null list is rejected here rather than while the
    // request is written. An empty list passes.
    Utils.checkNotNull(contacts, "contacts == null");
    variables = new Variables(userId, contacts);
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // The operation id is the plain operation name, so it stays the same if the document text
    // changes.
    return OPERATION_NAME.name();
  }

  public static final class Variables extends Operation.Variables {
    private final int userId;

    private final List<ContactsInput> contacts;

    /**
     * The map is transient, so Java serialization leaves it out. LinkedHashMap keeps the order
     * userId, then contacts.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int userId, List<ContactsInput> contacts) {
      this.userId = userId;
      // The list is stored as given, not copied, so changes the caller makes before the request is
      // written are sent.
      this.contacts = contacts;
      this.valueMap.put("userId", userId);
      this.valueMap.put("contacts", contacts);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. The contacts list inside it is still the caller's own.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("userId", userId);
          writer.writeList("contacts", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Every element must be non-null, as the schema requires. A null entry throws a
              // NullPointerException here.
              for (ContactsInput contact : contacts) {
                listItemWriter.writeObject(contact.marshaller());
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field is declared nullable, so a null answer maps to a null syncContacts instead of
     * failing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forInt("syncContacts", "syncContacts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private final Integer syncContacts;

    public Data(Integer syncContacts) {
      this.syncContacts = syncContacts;
    }

    /**
     * The number of contacts kept for the user, or null when the server saved nothing.
     */
    public Integer syncContacts() {
      return syncContacts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeInt($responseFields[0], syncContacts);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        return new Data(reader.readInt($responseFields[0]));
      }
    }
  }
}
