/*
 * Caches the cdb.area table in memory and answers area lookups from that cache. init queries every
 * row once through the injected JdbcTemplate and fills a static list and an id-to-name map, which
 * the list getters and getNameById then read without touching the database. Area ids pack the
 * hierarchy into bits, so a child's parent id is found by clearing its low bits, and AreaLevel
 * records the mask and shift for each level. init must run after injection and before any lookup;
 * otherwise the list getters return only their placeholder and getNameById returns null.
 */
package com.ixtavan.panama.dal.util;

import com.ixtavan.panama.dal.po.AreaPo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class AreaUtils {
	private static final Logger log = LoggerFactory.getLogger(AreaUtils.class);
    public enum AreaLevel {
        /**
         * Each mask keeps the high bits that identify an area at that level; for PROVINCE 8 bits
         * are set, so offset is 32 - 8 = 24 and divNum is 2^24 = 16777216.
         */
        COUNTRY(    0b11000000000000000000000000000000L),
        PROVINCE(   0b11111111000000000000000000000000L),
        CITY(       0b11111111111111000000000000000000L),
        COUNTY(     0b11111111111111111111110000000000L),
        REGION(     0b11111111111111111111111111111111L),
        TRANSPORTATION(0b11111111111111111111111111111111L)
        ;

        private static final AreaLevel[] values = values();
        private static final int TOTAL_LEN = 32;
        private long mask;
        private Integer divNum;
        private Integer offset;

        AreaLevel(long mask) {
            this.mask = mask;
            this.offset = TOTAL_LEN - Long.bitCount(mask);
            // The largest offset is 30 (COUNTRY), so the power fits in an int, and REGION's offset
            // of 0 gives 1.
            this.divNum = (int) Math.pow(2, offset);
        }

        //返回掩码
        public long getMask() {
            return mask;
        }

        //返回该级别分离掩码需要左移的位数
        public Integer getOffset() {
            return offset;
        }

        //返回该级别分离掩码对应的除数（2的offset次方）
        public Integer getDivNum() {
            return divNum;
        }

        //安全获取枚举
        public static AreaLevel valueOf(int pos) {
            // Positions follow declaration order, from COUNTRY at 0 to TRANSPORTATION at 5, and an
            // out-of-range position gives null instead of an exception.
            if (pos < 0 || pos >= values.length) {
                return null;
            }
            return values[pos];
        }
    }
    
    /**
     * Both collections are static, so every instance shares them, and only init fills them.
     */
    private final static List<AreaPo> areaList = new ArrayList<AreaPo>();
    private final static Map<Long, String> areaMap = new HashMap<Long, String>();
    
    private Logger logger = LoggerFactory.getLogger(AreaUtils.class); 
    
    @Autowired
    private JdbcTemplate jdbcTemplate;
    
    public void init(){
    	jdbcTemplate.query("select id,name,level from cdb.area", new RowMapper<AreaPo>(){

			@Override
			public AreaPo mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				AreaPo area = new AreaPo();
				area.setId(rs.getLong("id"));
				area.setName(rs.getString("name"));
				area.setLevel(rs.getInt("level"));
				// The cache is filled as a side effect of mapping each row; the list that query
				// returns is not kept.
				areaList.add(area);
				areaMap.put(area.getId(), area.getName());
				return area;
			}});
    	
    	logger.info("Load area code succeed, area list size:" + areaList.size() + ", area map size : " + areaMap.size());
    }
    
    public List<AreaPo> getProvinceList(){
    	List<AreaPo> provinceList = new ArrayList<AreaPo>();
    
    	AreaPo areaPo = new AreaPo();
    	 // Every list starts with an id -1 entry meaning all, which areaMap does not hold unless
    	 // the table has that id.
    	 areaPo.setId(-1l);
  	     areaPo.setName("全部");
  	     provinceList.add(areaPo);
    	
    	for(AreaPo area : areaList){
    		if(area.getLevel() == 1){
    			provinceList.add(area);
    		}
    	}
    	
    	
    	return provinceList;
    }
    
    public List<AreaPo> getCityList(Integer province_id){
    	
    	List<AreaPo> cityList = new ArrayList<AreaPo>();
    	
    	AreaPo areaPo = new AreaPo();
    	 areaPo.setId(-1l);
  	     areaPo.setName("全部");
  	     cityList.add(areaPo);
    	
    	// province_id is unboxed here, so passing null throws NullPointerException.
    	if(-1 == province_id){
    		return cityList;
    	}
    	
    	for(AreaPo area : areaList){
    		if(area.getLevel() == 2){
    			if(-1 == province_id
    					|| province_id == (area.getId() & ~0xffffffL)){
    				
    				cityList.add(area);
    			}
    		}
    	}
    	return cityList;
    }
    
    public List<AreaPo> getAreaList(Integer city_id){
    	
    	List<AreaPo> countyList = new ArrayList<AreaPo>();
    	
    	AreaPo areaPo = new AreaPo();
    	 areaPo.setId(-1l);
  	     areaPo.setName("全部");
  	     countyList.add(areaPo);
  	     
    	if(-1 == city_id){
    		return countyList;
    	}
    	
    	for(AreaPo area : areaList){
    		if(area.getLevel() == 3){
    			if(-1 == city_id
    					|| city_id == (area.getId() & ~0x3ffffL)){
    				
    				countyList.add(area);
    			}
    		}
    	}
    	
    	return countyList;
    }
    
    public String getNameById(long id){
    	// Returns null for any id that init did not load.
    	return areaMap.get(id);
    }
    
}
