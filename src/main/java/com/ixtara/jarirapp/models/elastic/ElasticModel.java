package com.ixtara.jarirapp.models.elastic;

import java.io.Serializable;

/**
 * Base of the catalog (Elasticsearch-style) response models.
 */
public class ElasticModel implements Serializable {
}
